package widgets;

import conexion.ConexionHsqldb;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;

/** Lista desplegable de elementos con texto e id. */
public class SbCombo extends JComboBox implements SbCampo, ItemListener {
    private boolean requerido = false;
    private boolean modificado = false;
    private boolean cargando = false;
    private String mensaje = "";

    /** Elemento de la lista */
    static class Elemento {
        String texto;
        String id;

        Elemento(String texto, String id) {
            this.texto = texto;
            this.id = id;
        } // Fin de constructor

        public String toString() {
            return texto;
        } // Fin de toString
    } // Fin de Elemento

    public SbCombo() {
        addItemListener(this);
    } // Fin de constructor

    public void itemStateChanged(ItemEvent e) {
        if (!cargando) {
            modificado = true;
        } // Fin de if
    } // Fin de itemStateChanged

    /** Reemplaza los elementos por las filas que coinciden: columna 2 el id, 3 el texto */
    public void cargarComboArchivo(String tabla, Object[] campos, Object[] valores) {
        cargando = true;
        try {
            removeAllItems();
            ResultSet rs = ConexionHsqldb.conexion.getResultadoConsultaOrdenado(tabla, "*",
                    valores, campos, "2");
            while (rs.next()) {
                addElemento(String.valueOf(rs.getObject(3)), rs.getObject(2).toString());
            } // Fin de while
            rs.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            cargando = false;
        } // Fin de finally
    } // Fin de cargarComboArchivo

    public void addElemento(String texto, String id) {
        addItem(new Elemento(texto, id));
    } // Fin de addElemento

    /** Id del elemento seleccionado; "-1" si no hay ninguno */
    public String getActualID() {
        Object sel = getSelectedItem();
        return sel instanceof Elemento ? ((Elemento) sel).id : "-1";
    } // Fin de getActualID

    /** Selecciona el elemento del id dado; ninguno si no esta */
    public void setIndice(String id) {
        seleccionar(id, false);
    } // Fin de setIndice

    /** Selecciona por id o por texto sin marcar el campo como modificado */
    private void seleccionar(String valor, boolean porTexto) {
        int indice = -1;
        for (int i = 0; i < getItemCount(); i++) {
            Elemento e = (Elemento) getItemAt(i);
            if ((porTexto ? e.texto : e.id).equals(valor)) {
                indice = i;
            } // Fin de if
        } // Fin de for
        cargando = true;
        setSelectedIndex(indice);
        cargando = false;
    } // Fin de seleccionar

    /** Deja la lista sin seleccion */
    public void limpiar() {
        seleccionar(null, false);
    } // Fin de limpiar

    public String getValor() {
        Object sel = getSelectedItem();
        return sel instanceof Elemento ? ((Elemento) sel).texto : "";
    } // Fin de getValor

    public void setValor(String valor) {
        seleccionar(valor, true);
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
} // Fin de SbCombo
