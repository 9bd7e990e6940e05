package ralvoto;

import javax.swing.JMenu;

/** Menu de la ventana principal. */
public class SbMenu extends JMenu {
} // Fin de SbMenu
