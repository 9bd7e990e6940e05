package menu;

import renvovo.cobertura.Cobertura;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega la cobertura del subproyecto actual */
public class MenuItemCoberturaSub extends SbMenuItem {
    /** Constructor del Menu Item. */
    public MenuItemCoberturaSub() {
        setText("Cobertura");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new Cobertura("Cobertura");
    } // Fin de ejecutarAccion
} // Fin de MenuItemCoberturaSub
