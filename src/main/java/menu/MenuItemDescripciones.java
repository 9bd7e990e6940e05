package menu;

import renvovo.descripciones.DescripcionPropuesta;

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
        new DescripcionPropuesta("descripciones",
                this.essubproyecto);
    } // Fin de ejecutarAccion
} // Fin de MenuItemDescripciones
