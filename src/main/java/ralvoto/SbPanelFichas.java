package ralvoto;

import javax.swing.JTabbedPane;

/** Panel de fichas de las formas. */
public class SbPanelFichas extends JTabbedPane {
} // Fin de SbPanelFichas
