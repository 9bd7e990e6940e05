package menu;

import javax.swing.JMenuBar;

import ralvoto.SbMenu;

/** Barra de menu de la ventana principal: el menu del proyecto y el de subproyectos. */
public class MenuFormulario extends JMenuBar {
    public SbMenu menuProyecto = new SbMenu();

    public MenuSubproyecto menuSubproyecto = new MenuSubproyecto();

    public MenuFormulario() {
        menuProyecto.setText("Proyecto");
        menuProyecto.add(new MenuItemEntidades());
        menuProyecto.add(new MenuItemProductos());
        MenuItemDescripciones descripciones = new MenuItemDescripciones("N");
        descripciones.setText("Descripciones del proyecto");
        menuProyecto.add(descripciones);
        menuProyecto.add(new MenuItemTransferencias());
        menuProyecto.add(new MenuItemDetallesTransferencia());
        menuProyecto.add(new MenuItemGenerarXML());
        add(menuProyecto);
        add(menuSubproyecto);
    } // Fin de constructor
} // Fin de MenuFormulario
