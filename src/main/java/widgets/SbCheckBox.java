package widgets;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/** Casilla de verificacion; su valor es "true" o "false". */
public class SbCheckBox extends JCheckBox implements SbCampo, ItemListener {
    private boolean requerido = false;
    private boolean modificado = false;
    private boolean cargando = false;
    private String mensaje = "";

    public SbCheckBox() {
        addItemListener(this);
    } // Fin de constructor

    public void itemStateChanged(ItemEvent e) {
        if (!cargando) {
            modificado = true;
        } // Fin de if
    } // Fin de itemStateChanged

    public String getValor() {
        return isSelected() ? "true" : "false";
    } // Fin de getValor

    public void setValor(String valor) {
        cargando = true;
        setSelected("true".equals(valor));
        cargando = false;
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
        return modificado;
    } // Fin de isModificado

    public void setModificado(boolean modificado) {
        this.modificado = modificado;
    } // Fin de setModificado
} // Fin de SbCheckBox
