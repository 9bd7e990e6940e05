package menu;

import renvovo.detalletransferencia.TransferenciaDetalle;

import ralvoto.SbMenuItem;

/**
 * Este elemento de menu despliega la forma de los detalles de la transferencia
 * del actual proyecto
 */
public class MenuItemDetallesTransferencia extends SbMenuItem {

    /** Constructor del Menu Item. */
    public MenuItemDetallesTransferencia() {
        setText("Detalles de transferencia");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new TransferenciaDetalle("detalletransferencia");
    } // Fin de ejecutarAccion
} // Fin de MenuItemDetallesTransferencia
