package widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Documento de los campos de texto: longitud maxima, solo digitos, y la marca de modificado que
 * pone el usuario y no la carga de un valor.
 */
class SbDocumento extends PlainDocument {
    int longitudMaxima = 0;
    boolean soloDigitos = false;
    boolean modificado = false;
    /** Cambio aun no validado */
    boolean cambio = false;
    private boolean cargando = false;

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str == null || (soloDigitos && !str.matches("\\d*"))) {
            return;
        } // Fin de if
        if (longitudMaxima > 0 && getLength() + str.length() > longitudMaxima) {
            str = str.substring(0, Math.max(0, longitudMaxima - getLength()));
        } // Fin de if
        super.insertString(offs, str, a);
        marcar();
    } // Fin de insertString

    public void remove(int offs, int len) throws BadLocationException {
        super.remove(offs, len);
        marcar();
    } // Fin de remove

    private void marcar() {
        if (!cargando) {
            modificado = true;
            cambio = true;
        } // Fin de if
    } // Fin de marcar

    /** Pone el texto sin marcarlo como modificado */
    void cargar(JTextComponent campo, String valor) {
        cargando = true;
        campo.setText(valor == null ? "" : valor);
        cargando = false;
    } // Fin de cargar
} // Fin de SbDocumento
