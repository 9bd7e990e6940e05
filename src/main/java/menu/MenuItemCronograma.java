package menu;

import renvovo.cronogramaproducto.CronogramaProducto;

import ralvoto.SbMenuItem;

/** Este elemento de menu despliega el cronograma de actividades de cada producto */
public class MenuItemCronograma extends SbMenuItem {

    /** Constructor del Menu Item. */
    public MenuItemCronograma() {
        setText("Cronograma");
        activar();
    } // Fin de constructor

    /** action Event llamados por el menu */
    public void ejecutarAccion() {
        new CronogramaProducto("cronograma");
    } // Fin de ejecutarAccion
} // Fin de MenuItemCronograma
