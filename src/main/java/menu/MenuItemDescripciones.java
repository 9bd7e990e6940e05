package menu;

import renvovo.descripciones.DescripcionPropuesta;

import javax.swing.JPopupMenu;

import ralvoto.SbMenuItem;

/**
 * Este elemento de menu despliega la forma de acceso a información de las
 * descripciones del actual proyecto
 */
public class MenuItemDescripciones extends SbMenuItem {
    /**
     * Passed unchanged to DescripcionPropuesta. MenuSubproyecto passes "S".
     */
    String essubproyecto = "";

    /** Constructor del Menu Item. */
    public MenuItemDescripciones(String esSubproyecto) {
        this.essubproyecto = esSubproyecto;
        setText("Descripciones");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        DescripcionPropuesta sbdatosentidad = null;
        // The casts require this item to sit in a JPopupMenu whose invoker's parent is a
        // MenuFormulario. Otherwise they throw ClassCastException.
        JPopupMenu sbm = (JPopupMenu) getParent();
        MenuFormulario sbmf = (MenuFormulario) sbm.getInvoker()
                .getParent();
        sbdatosentidad = new DescripcionPropuesta("descripciones",
                this.essubproyecto);
    } // Fin de ejecutarAccion
} // Fin de MenuItemDescripciones
