package menu;

import renvovo.subproyectos.SubProyectos;

import ralvoto.SbMenuItem;

/**
 * Este elemento de menu despliega la forma de las Acciones de Aprendizaje
 * (subproyectos) del actual proyecto
 */
public class MenuItemSubProyectos extends SbMenuItem {
    /** Constructor del Menu Item. */
    public MenuItemSubProyectos() {
        setText("Subproyectos");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new SubProyectos("subproyectos");
    } // Fin de ejecutarAccion
} // Fin de MenuItemSubProyectos
