package menu;

import renvovo.roles.Roles;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega los roles de las entidades del subproyecto actual */
public class MenuItemRole extends SbMenuItem {
    /** Constructor del Menu Item. */
    public MenuItemRole() {
        setText("Roles de Entidades");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new Roles("Roles de Entidades", "ROL");
    } // Fin de ejecutarAccion
} // Fin de MenuItemRole
