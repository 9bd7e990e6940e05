/*
 * Shows a single entity of the institution: a required name of up to 200 characters and a required
 * role from the institution's ROL list in FD_VALORES. The fields are built before the
 * constructor's hooks run, and dibujar lays them out as two label-and-field rows. getRegistro
 * yields a new RegistroEntidadDB with the name and the role id. setRegistro fills in the name,
 * then selects the stored role, or clears the combo when the record has none.
 */
package renvovo.entidades;

import renvovo.Formulario2004;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import ralvoto.SbForma;
import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCombo;
import widgets.SbLabel;
import widgets.SbTextField;

/** Vista de una entidad: nombre y rol (lista ROL de la institucion). */
public class RegistroVisualEntidad extends SbRegistroVisual {
    private SbForma padre;
    private SbTextField nombre;
    private SbCombo rol;

    public RegistroVisualEntidad() {
        unico = true;
        nombre = new SbTextField();
        nombre.setMensaje("Nombre");
        nombre.setPreferredSize(new Dimension(400, 20));
        nombre.setLongitudMaxima(200);
        nombre.setRequerido(true);
        rol = new SbCombo();
        rol.setMensaje("Rol");
        rol.setPreferredSize(new Dimension(200, 20));
        rol.setRequerido(true);
        cargarDatosIniciales();
        addListeners();
        addValidaciones();
        dibujar();
    } // Fin de constructor

    public void setPadre(SbForma padre) {
        this.padre = padre;
    }

    protected void cargarDatosIniciales() {
        Object[] campos = { "INSTITUCION_ID", "DEFINICION" };
        Object[] valores = { Formulario2004.getInstitucionId(), "ROL" };
        rol.cargarComboArchivo("FD_VALORES", campos, valores);
    }

    protected void addListeners() {
        nombre.addFocusListener(this);
        rol.addFocusListener(this);
    }

    protected void addValidaciones() {
    }

    protected void dibujar() {
        setLayout(new GridBagLayout());
        // One constraints object serves all four components. GridBagLayout copies it on each add,
        // so setting gridy to 1 affects only the second row. With gridx left RELATIVE, each field
        // lands to the right of its label. The insets add 5 pixels on every side, and LINE_START
        // keeps the cells aligned to the left.
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        c.anchor = GridBagConstraints.LINE_START;
        add(new SbLabel("Nombre: "), c);
        add(nombre, c);
        c.gridy = 1;
        add(new SbLabel("Rol: "), c);
        add(rol, c);
    }

    protected SbRegistroHSQLDB getRegistro() {
        RegistroEntidadDB en = new RegistroEntidadDB();
        en.descripcion = nombre.getValor();
        en.rol_entidad = Integer.valueOf(rol.getActualID());
        return en;
    }

    protected void setRegistro(SbRegistroHSQLDB registro) {
        RegistroEntidadDB en = (RegistroEntidadDB) registro;
        nombre.setValor(en.descripcion);
        if (en.rol_entidad != null)
            rol.setIndice(en.rol_entidad.toString());
        else
            rol.limpiar();
    }
} // Fin de RegistroVisualEntidad
