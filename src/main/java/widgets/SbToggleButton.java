package widgets;

import javax.swing.JToggleButton;

/** Boton de un panel de botones, con id y valor anexo en su modelo. */
public class SbToggleButton extends JToggleButton {
    public SbToggleButton(String texto, String id) {
        this(texto, id, null);
    } // Fin de constructor

    public SbToggleButton(String texto, String id, String valorAnexo) {
        super(texto);
        setModel(new SbToggleButtonModel(id, valorAnexo));
    } // Fin de constructor
} // Fin de SbToggleButton
