package widgets;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Campo de texto con longitud maxima, solo digitos y validaciones por codigo: 112, el valor no es
 * mayor que el numero de campos[0]; 190, una fecha dd/mm/aaaa. Se validan al perder el foco
 * despues de un cambio; si falla se avisa y se vacia el campo.
 */
public class SbTextField extends JTextField implements SbCampo, FocusListener {
    private SbDocumento documento = new SbDocumento();
    private boolean requerido = false;
    private String mensaje = "";
    /** Codigos de validacion y sus campos, en pares */
    private Vector validaciones = new Vector();

    public SbTextField() {
        setDocument(documento);
        addFocusListener(this);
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

    public void setSoloDigitos(boolean soloDigitos) {
        documento.soloDigitos = soloDigitos;
    } // Fin de setSoloDigitos

    public void addValidacion(int codigo) {
        addValidacion(codigo, null);
    } // Fin de addValidacion

    public void addValidacion(int codigo, SbCampo[] campos) {
        validaciones.add(new Integer(codigo));
        validaciones.add(campos);
    } // Fin de addValidacion

    public void focusGained(FocusEvent e) {
    } // Fin de focusGained

    public void focusLost(FocusEvent e) {
        if (documento.cambio) {
            documento.cambio = false;
            String error = validar();
            if (error != null) {
                JOptionPane.showMessageDialog(null, "El campo " + mensaje + " " + error,
                        "Alerta", JOptionPane.ERROR_MESSAGE);
                setText("");
                documento.cambio = false;
            } // Fin de if
        } // Fin de if
    } // Fin de focusLost

    /** Devuelve el error de la primera validacion que falla, o null */
    private String validar() {
        String valor = getValor();
        for (int i = 0; valor.length() > 0 && i < validaciones.size(); i += 2) {
            int codigo = ((Integer) validaciones.get(i)).intValue();
            SbCampo[] campos = (SbCampo[]) validaciones.get(i + 1);
            if (codigo == 112) {
                String limite = campos[0].getValor();
                try {
                    if (Integer.parseInt(valor) > Integer.parseInt(limite)) {
                        return "no puede ser mayor a " + limite + ".";
                    } // Fin de if
                } catch (NumberFormatException ex) {
                    return "debe ser un numero no mayor a " + limite + ".";
                } // Fin de catch
            } else if (codigo == 190) {
                SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
                formato.setLenient(false);
                try {
                    if (!valor.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
                        throw new ParseException(valor, 0);
                    } // Fin de if
                    formato.parse(valor);
                } catch (ParseException ex) {
                    return "debe ser una fecha dd/mm/aaaa.";
                } // Fin de catch
            } // Fin de if
        } // Fin de for
        return null;
    } // Fin de validar
} // Fin de SbTextField
