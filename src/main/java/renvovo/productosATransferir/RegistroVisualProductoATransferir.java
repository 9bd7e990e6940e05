/*
 * Edits one product to be transferred: a required product type from the institution's
 * TIPO_PRODUCTO list and a required description of up to 400 characters. Its own id and its
 * transfer id have no field on screen. setRegistro takes both from the loaded record,
 * setTransferencia_ID can set the transfer, and getRegistro writes both back with the screen
 * values. limpiarCargar drops the id so the row stands for a new product, and getProductoT_id
 * gives the current id, which is null for such a row.
 */
package renvovo.productosATransferir;

import renvovo.Formulario2004;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCombo;
import widgets.SbTextField;

/** Una fila de producto a transferir: tipo de producto (lista TIPO_PRODUCTO) y descripcion. */
public class RegistroVisualProductoATransferir extends SbRegistroVisual {
	private SbCombo tipoProducto = null;
	private SbTextField descripcion = null;
	/** Sin campo en pantalla: llegan por setRegistro o setTransferencia_ID. */
	private Integer ID = null;
	private Integer transferencia_ID = null;

	public RegistroVisualProductoATransferir() {
		tipoProducto = new SbCombo();
		tipoProducto.setPreferredSize(new Dimension(180, 20));
		tipoProducto.setMensaje("Tipo de producto");
		tipoProducto.setRequerido(true);
		descripcion = new SbTextField();
		descripcion.setPreferredSize(new Dimension(380, 20));
		descripcion.setMensaje("Descripción");
		descripcion.setLongitudMaxima(400);
		descripcion.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
		Object campos[] = { "INSTITUCION_ID", "DEFINICION" };
		Object valores[] = { Formulario2004.getInstitucionId(), "TIPO_PRODUCTO" };
		tipoProducto.cargarComboArchivo("FD_VALORES", campos, valores);
		tipoProducto.limpiar();
	}

	protected void addListeners() {
		tipoProducto.addFocusListener(this);
		descripcion.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(tipoProducto);
		add(descripcion);
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroProductosATransferirDB p = new RegistroProductosATransferirDB();
		p.ID = ID;
		p.transferencia_id = transferencia_ID;
		p.tipo_producto_id = Integer.valueOf(tipoProducto.getActualID());
		p.descripcion = descripcion.getValor();
		return p;
	}

	protected void setRegistro(SbRegistroHSQLDB registro) {
		RegistroProductosATransferirDB p = (RegistroProductosATransferirDB) registro;
		// When the record has no type, the combo is not touched and keeps whatever it held before.
		if (p.tipo_producto_id != null)
			tipoProducto.setIndice(p.tipo_producto_id.toString());
		descripcion.setValor(p.descripcion);
		ID = p.ID;
		transferencia_ID = p.transferencia_id;
	}

	/** Vacia la fila para cargar: sin producto ni tipo; la transferencia se conserva. */
	public void limpiarCargar() {
		// The id is dropped first, so a later getRegistro sends null; the type combo is cleared
		// after the inherited step.
		ID = null;
		super.limpiarCargar();
		tipoProducto.limpiar();
	}

	public Integer getProductoT_id() {
		return ID;
	}

	public void setTransferencia_ID(Integer transferencia_ID) {
		this.transferencia_ID = transferencia_ID;
	}
} // Fin de RegistroVisualProductoATransferir
