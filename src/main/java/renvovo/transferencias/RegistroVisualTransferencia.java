/*
 * Shows and edits the single transfer description of the current project and subproject. It also
 * keeps the loaded row's key, so a saved record keeps its ID. Project and subproject ids are taken
 * from Inicial each time a record is built.
 */
package renvovo.transferencias;

import renvovo.Inicial;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampoMemo;

/** Vista de la transferencia del proyecto y subproyecto actuales: su descripcion. */
public class RegistroVisualTransferencia extends SbRegistroVisual {
	private SbCampoMemo descripcion = null;
	/**
	 * Key of the loaded row; null while nothing has been loaded.
	 */
	private Integer ID = null;

	public RegistroVisualTransferencia() {
		super();
		unico = true;
		descripcion = new SbCampoMemo();
		descripcion.setPreferredSize(new Dimension(560, 120));
		descripcion.setMensaje("Descripción");
		descripcion.setLongitudMaxima(400);
		descripcion.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
	}

	protected void addListeners() {
		descripcion.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(descripcion);
	}

	/**
	 * Ids are read from Inicial at call time, not kept from the loaded row.
	 */
	protected SbRegistroHSQLDB getRegistro() {
		RegistroTransferenciaDB t = new RegistroTransferenciaDB();
		t.ID = ID;
		t.descripcion = descripcion.getValor();
		t.proyectoId = Inicial.getProyectoId();
		t.subProyectoId = Integer.valueOf(Inicial.subProyecto.getActualID());
		return t;
	}

	protected void setRegistro(SbRegistroHSQLDB registro) {
		RegistroTransferenciaDB t = (RegistroTransferenciaDB) registro;
		descripcion.setValor(t.descripcion);
		ID = t.ID;
	}

	/**
	 * ID is cleared first, so a record built after clearing carries no old key.
	 */
	public void limpiarCargar() {
		ID = null;
		super.limpiarCargar();
	}
} // Fin de RegistroVisualTransferencia
