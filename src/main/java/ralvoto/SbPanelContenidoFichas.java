package ralvoto;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** Contenido de una forma con un bloque en cada ficha. */
public class SbPanelContenidoFichas extends JPanel {
    private SbPanelFichas fichas = new SbPanelFichas();

    public SbPanelContenidoFichas() {
        super(new BorderLayout());
        add(fichas, BorderLayout.CENTER);
    } // Fin de constructor

    public SbPanelFichas getFichas() {
        return fichas;
    } // Fin de getFichas
} // Fin de SbPanelContenidoFichas
