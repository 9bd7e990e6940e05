package widgets;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

/** Campo de texto de varias lineas. */
public class SbCampoMemo extends JTextArea implements SbCampo {
    private SbDocumento documento = new SbDocumento();
    private boolean requerido = false;
    private String mensaje = "";

    public SbCampoMemo() {
        setDocument(documento);
        setLineWrap(true);
        setWrapStyleWord(true);
        setBorder(BorderFactory.createEtchedBorder());
    } // Fin de constructor

    public String getValor() {
        return getText();
    } // Fin de getValor

    public void setValor(String valor) {
        documento.cargar(this, valor);
    } // Fin de setValor

    public boolean isRequerido() {
        return requerido;
    } // Fin de isRequerido

    public void setRequerido(boolean requerido) {
        this.requerido = requerido;
    } // Fin de setRequerido

    public String getMensaje() {
        return mensaje;
    } // Fin de getMensaje

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    } // Fin de setMensaje

    public boolean isModificado() {
        return documento.modificado;
    } // Fin de isModificado

    public void setModificado(boolean modificado) {
        documento.modificado = modificado;
    } // Fin de setModificado

    public void setLongitudMaxima(int longitud) {
        documento.longitudMaxima = longitud;
    } // Fin de setLongitudMaxima

    /** false: solo lectura */
    public void setEnable(boolean editable) {
        setEditable(editable);
    } // Fin de setEnable
} // Fin de SbCampoMemo
