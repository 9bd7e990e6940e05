package ralvoto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import widgets.SbCampo;
import widgets.SbCheckBox;

/** Vista de un registro dentro de un bloque. */
public abstract class SbRegistroVisual extends JPanel implements FocusListener {
    /** Un solo registro a la vez en la vista */
    protected boolean unico = false;
    private int posicion = 0;
    private boolean nuevo = true;
    SbBloque bloque = null;

    protected abstract void cargarDatosIniciales();

    protected abstract void addListeners();

    protected abstract void addValidaciones();

    protected abstract void dibujar();

    /** Una vista nueva sin tocar pasa; si no, el primer campo requerido vacio da la alerta */
    public boolean validar() {
        if (!isModificado() && isNuevo()) {
            return true;
        } // Fin de if
        for (Iterator e = iteratorCampos(); e.hasNext();) {
            SbCampo campo = (SbCampo) e.next();
            if (campo.isRequerido() && campo.getValor().equals("")) {
                JOptionPane.showMessageDialog(null, "El campo " + campo.getMensaje()
                        + " es requerido.\n", "Alerta", JOptionPane.ERROR_MESSAGE);
                ((JComponent) campo).requestFocus();
                return false;
            } // Fin de if
        } // Fin de for
        return true;
    } // Fin de validar

    protected abstract SbRegistroHSQLDB getRegistro();

    protected abstract void setRegistro(SbRegistroHSQLDB registro);

    public void setAltura(int altura) {
        setMinimumSize(new Dimension(0, altura));
    } // Fin de setAltura

    public int getPosicion() {
        return posicion;
    } // Fin de getPosicion

    void setPosicion(int posicion) {
        this.posicion = posicion;
    } // Fin de setPosicion

    public boolean isNuevo() {
        return nuevo;
    } // Fin de isNuevo

    void setNuevo(boolean nuevo) {
        this.nuevo = nuevo;
    } // Fin de setNuevo

    public boolean isModificado() {
        for (Iterator e = iteratorCampos(); e.hasNext();) {
            if (((SbCampo) e.next()).isModificado()) {
                return true;
            } // Fin de if
        } // Fin de for
        return false;
    } // Fin de isModificado

    /** Ningun campo tiene valor; una casilla sin marcar cuenta como vacia */
    public boolean isVacio() {
        for (Iterator e = iteratorCampos(); e.hasNext();) {
            SbCampo campo = (SbCampo) e.next();
            if (!campo.getValor().equals(campo instanceof SbCheckBox ? "false" : "")) {
                return false;
            } // Fin de if
        } // Fin de for
        return true;
    } // Fin de isVacio

    /** Todos los campos de la vista, en paneles y fichas incluidos */
    public Iterator iteratorCampos() {
        Vector v = new Vector();
        buscarCampos(this, v);
        return v.iterator();
    } // Fin de iteratorCampos

    private void buscarCampos(Container c, Vector v) {
        Component[] hijos = c.getComponents();
        for (int i = 0; i < hijos.length; i++) {
            if (hijos[i] instanceof SbCampo) {
                v.add(hijos[i]);
            } else if (hijos[i] instanceof Container) {
                buscarCampos((Container) hijos[i], v);
            } // Fin de if
        } // Fin de for
    } // Fin de buscarCampos

    /** Vacia los campos y los deja sin modificar */
    public void limpiar() {
        for (Iterator e = iteratorCampos(); e.hasNext();) {
            SbCampo campo = (SbCampo) e.next();
            campo.setValor("");
            campo.setModificado(false);
        } // Fin de for
    } // Fin de limpiar

    /** Limpia antes de cargar: campos vacios, registro nuevo */
    public void limpiarCargar() {
        limpiar();
        nuevo = true;
    } // Fin de limpiarCargar

    /** Marca los campos como no modificados */
    void desmarcarModificados() {
        for (Iterator e = iteratorCampos(); e.hasNext();) {
            ((SbCampo) e.next()).setModificado(false);
        } // Fin de for
    } // Fin de desmarcarModificados

    public void focusGained(FocusEvent evento) {
        if (bloque != null) {
            bloque.setRegistroVisualActual(this);
        } // Fin de if
    } // Fin de focusGained

    public void focusLost(FocusEvent evento) {
    } // Fin de focusLost
} // Fin de SbRegistroVisual
