package menu;

import renvovo.Formulario2004;

import ralvoto.SbMenu;

/** Esta clase compone el Menu Subproyecto */
public class MenuSubproyecto extends SbMenu {
    // items
    public MenuItemSubProyectos menuItemSubProyectos = null;

    public MenuItemRole menuItemRole = null;

    public MenuItemRoleCapa menuItemRoleCapa = null;

    public MenuItemDescripciones menuItemDescripciones = null;

    public MenuItemCronograma menuItemCronograma = null;

    public MenuItemCoberturaSub menuItemCoberturaSub = null;

    // Constructors
    /** Constructor del Menu Subproyecto */
    public MenuSubproyecto() {
        super();
        try {
            // Errors are only printed, so the menu can be built with only part of its items.
            sbInit();
        } catch (Exception e) {
            e.printStackTrace();
        } // Fin de catch
    } // Fin de constructor

    // Methods
    /** Definicion del Menu Subproyecto */
    private void sbInit() {
        setText("Subproyectos");
        // Institution id 2 uses the Acciones de Aprendizaje title, the same test as in
        // SbBloqueTabularSubProy.
        if (Formulario2004.getInstitucionId().intValue() == 2) {
            setText("Acciones de Aprendizaje");
        } // Fin de if
        /* ITEMS */
        // Subproyectos
        menuItemSubProyectos = new MenuItemSubProyectos();
        // Agregar las tablas de ROLES nivel de sistema
        menuItemRole = new MenuItemRole();
        menuItemRoleCapa = new MenuItemRoleCapa();
        // Agregar menu de descripciones
        menuItemDescripciones = new MenuItemDescripciones("S");
        // Agregar el Cronograma
        menuItemCronograma = new MenuItemCronograma();
        // Agregar el Menu de Cobertura Subproyecto
        menuItemCoberturaSub = new MenuItemCoberturaSub();
        /* CARGAR LOS ITEMS EN EL MENUS */
        // Subproyectos
        add(menuItemSubProyectos);
        // Descripciones
        add(menuItemDescripciones);
        // Roles de Entidades
        add(menuItemRole);
        // Roles para entidades Capacitacion
        add(menuItemRoleCapa);
        // Agregar Cronograma
        add(menuItemCronograma);
        // Agregar Cobertura Subproyecto
        add(menuItemCoberturaSub);
    } // Fin de sbInit
} // Fin de MenuSubproyecto
