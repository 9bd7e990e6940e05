package menu;

import renvovo.transferencias.Transferencias;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega la forma de la transferencia del proyecto actual */
public class MenuItemTransferencias extends SbMenuItem {

    /** Constructor del Menu Item. */
    public MenuItemTransferencias() {
        setText("Transferencias");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new Transferencias("transferencias");
    } // Fin de ejecutarAccion
} // Fin de MenuItemTransferencias
