/*
 * One row of the coverage block, with two required text fields of at most 100 characters each. The
 * constructor sets up the fields first, then calls the four hooks in order, so the focus listeners
 * are attached before dibujar adds the fields to the panel. getRegistro and setRegistro copy the
 * two values between the fields and a RegistroCoberturaDB.
 */
package renvovo.cobertura;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/** Fila de la cobertura: departamento y municipio. */
public class RegistroVisualCobertura extends SbRegistroVisual {
    private SbTextField departamento;
    private SbTextField municipio;

    public RegistroVisualCobertura() {
        departamento = new SbTextField();
        departamento.setMensaje("Departamento");
        departamento.setPreferredSize(new Dimension(220, 20));
        departamento.setLongitudMaxima(100);
        departamento.setRequerido(true);
        municipio = new SbTextField();
        municipio.setMensaje("Municipio");
        municipio.setPreferredSize(new Dimension(220, 20));
        municipio.setLongitudMaxima(100);
        municipio.setRequerido(true);
        cargarDatosIniciales();
        addListeners();
        addValidaciones();
        dibujar();
    } // Fin de constructor

    protected void cargarDatosIniciales() {
    }

    protected void addListeners() {
        // Focus on either field reaches focusGained, which makes this row the block's current row
        // when bloque is set.
        departamento.addFocusListener(this);
        municipio.addFocusListener(this);
    }

    protected void addValidaciones() {
    }

    protected void dibujar() {
        add(departamento);
        add(municipio);
    }

    protected SbRegistroHSQLDB getRegistro() {
        // The new record takes its project and subproject from the current selection in Inicial
        // when it is created, and its ID is left null.
        RegistroCoberturaDB c = new RegistroCoberturaDB();
        c.departamento = departamento.getValor();
        c.municipio = municipio.getValor();
        return c;
    }

    protected void setRegistro(SbRegistroHSQLDB registro) {
        RegistroCoberturaDB c = (RegistroCoberturaDB) registro;
        departamento.setValor(c.departamento);
        municipio.setValor(c.municipio);
    }
} // Fin de RegistroVisualCobertura
