package menu;

import renvovo.roles.Roles;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega los roles de capacitacion del subproyecto actual */
public class MenuItemRoleCapa extends SbMenuItem {
    /** Constructor del Menu Item. */
    public MenuItemRoleCapa() {
        setText("Roles Capacitacion");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new Roles("Roles Capacitacion", "ROL_CAPACITACION");
    } // Fin de ejecutarAccion
} // Fin de MenuItemRoleCapa
