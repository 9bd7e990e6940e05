package ralvoto;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/** Barra de estado de una forma. */
public class SbBarraEstado extends JLabel {
    public SbBarraEstado() {
        super(" ");
        setBorder(BorderFactory.createLoweredBevelBorder());
    } // Fin de constructor

    public void setMensaje(String mensaje) {
        setText(mensaje);
    } // Fin de setMensaje
} // Fin de SbBarraEstado
