package menu;

import renvovo.productos.Productos;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega la forma de los productos de cada resultado del proyecto */
public class MenuItemProductos extends SbMenuItem {

    /** Constructor del Menu Item. */
    public MenuItemProductos() {
        setText("Productos");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new Productos("productos");
    } // Fin de ejecutarAccion
} // Fin de MenuItemProductos
