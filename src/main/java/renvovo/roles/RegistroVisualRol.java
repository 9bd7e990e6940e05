/*
 * Builds one editable row of a role: an entity combo and a role combo, both filtered by the
 * current institution, plus two check boxes. It converts between those widgets and a
 * RegistroRolDB. The constructor stores the list, loads both combos, registers this row as focus
 * listener on every widget and only then adds them. getRegistro turns combo ids and box states
 * into the record, and setRegistro does the reverse without marking fields modified.
 */
package renvovo.roles;

import renvovo.Formulario2004;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCheckBox;
import widgets.SbCombo;

/** Fila de un rol: entidad, rol de la lista dada, presupuesto y principal ('S'/'N'). */
public class RegistroVisualRol extends SbRegistroVisual {
    private SbCombo entidad;
    private SbCombo rol;
    private SbCheckBox presupuesto;
    private SbCheckBox principal;
    private String lista;

    /** lista: definicion de FD_VALORES de donde salen los roles (ROL, ROL_CAPACITACION). */
    public RegistroVisualRol(String lista) {
        // Must be assigned before cargarDatosIniciales, which filters the role combo by this
        // FD_VALORES definition.
        this.lista = lista;
        entidad = new SbCombo();
        entidad.setMensaje("Entidad");
        entidad.setPreferredSize(new Dimension(250, 20));
        entidad.setRequerido(true);
        rol = new SbCombo();
        rol.setMensaje("Rol");
        rol.setPreferredSize(new Dimension(180, 20));
        rol.setRequerido(true);
        presupuesto = new SbCheckBox();
        presupuesto.setMensaje("Presupuesto");
        principal = new SbCheckBox();
        principal.setMensaje("Principal");
        cargarDatosIniciales();
        addListeners();
        addValidaciones();
        dibujar();
    } // Fin de constructor

    /**
     * Per SbCombo.cargarComboArchivo, column 2 of each matching row becomes the item id and column
     * 3 its text, ordered by column 2.
     */
    protected void cargarDatosIniciales() {
        Object[] campos = { "INSTITUCIONID" };
        Object[] valores = { Formulario2004.getInstitucionId() };
        entidad.cargarComboArchivo("PRY_ENTIDADES", campos, valores);
        Object[] campos2 = { "INSTITUCION_ID", "DEFINICION" };
        Object[] valores2 = { Formulario2004.getInstitucionId(), lista };
        rol.cargarComboArchivo("FD_VALORES", campos2, valores2);
    }

    protected void addListeners() {
        entidad.addFocusListener(this);
        rol.addFocusListener(this);
        presupuesto.addFocusListener(this);
        principal.addFocusListener(this);
    }

    protected void addValidaciones() {
    }

    protected void dibujar() {
        add(entidad);
        add(rol);
        add(presupuesto);
        add(principal);
    }

    /**
     * proyectoId and subProyectoId come from RegistroRolDB's field initializers at creation, and
     * ID stays null. An empty combo gives "-1", so entidad or role becomes -1. A checked box
     * ("true") becomes "S", otherwise "N".
     */
    protected SbRegistroHSQLDB getRegistro() {
        RegistroRolDB r = new RegistroRolDB();
        r.entidad = Integer.valueOf(entidad.getActualID());
        r.role = Integer.valueOf(rol.getActualID());
        r.descripcionRol = rol.getValor();
        r.presupuesto = presupuesto.getValor().equals("true") ? "S" : "N";
        r.principal = principal.getValor().equals("true") ? "S" : "N";
        return r;
    }

    /**
     * A null id leaves that combo as it was, while an id absent from the list clears its
     * selection. Any value but "S" unchecks the box.
     */
    protected void setRegistro(SbRegistroHSQLDB registro) {
        RegistroRolDB r = (RegistroRolDB) registro;
        if (r.entidad != null)
            entidad.setIndice(r.entidad.toString());
        if (r.role != null)
            rol.setIndice(r.role.toString());
        presupuesto.setValor("S".equals(r.presupuesto) ? "true" : "false");
        principal.setValor("S".equals(r.principal) ? "true" : "false");
    }
} // Fin de RegistroVisualRol
