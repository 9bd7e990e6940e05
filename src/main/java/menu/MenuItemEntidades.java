package menu;

import renvovo.entidades.Entidades;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega la forma de las entidades de la institucion */
public class MenuItemEntidades extends SbMenuItem {
    /** Constructor del Menu Item. */
    public MenuItemEntidades() {
        setText("Entidades");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new Entidades("entidades");
    } // Fin de ejecutarAccion
} // Fin de MenuItemEntidades
