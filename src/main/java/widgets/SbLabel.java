package widgets;

import javax.swing.JLabel;

/** Etiqueta de las formas. */
public class SbLabel extends JLabel {
    public SbLabel(String texto) {
        super(texto);
    } // Fin de constructor
} // Fin de SbLabel
