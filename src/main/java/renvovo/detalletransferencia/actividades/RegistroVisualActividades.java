/*
 * Edits one activity row of a product being transferred: a required text of up to 400 characters
 * and a required digits-only value. The constructor builds both fields before it runs the fill,
 * listener, validation and drawing hooks, because those hooks use them. getRegistro packs the
 * screen values and the two ids given by the setters into a new RegistroActividadesDB. setRegistro
 * copies only the text and the value back.
 */
package renvovo.detalletransferencia.actividades;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/** Fila con una actividad (entregable) del producto a transferir y su valor. */
public class RegistroVisualActividades extends SbRegistroVisual {

	private SbTextField actividad = null;
	private SbTextField valor = null;
	/** Transferencia y producto a transferir de la fila: los fija TransferenciaDetalle. */
	private Integer transferencia = null;
	private Integer producto_transferencia_id = null;

	public RegistroVisualActividades() {
		actividad = new SbTextField();
		actividad.setPreferredSize(new Dimension(400, 20));
		actividad.setMensaje("Actividad");
		actividad.setLongitudMaxima(400);
		actividad.setRequerido(true);
		valor = new SbTextField();
		valor.setPreferredSize(new Dimension(100, 20));
		valor.setMensaje("Valor");
		valor.setLongitudMaxima(9);
		valor.setSoloDigitos(true);
		valor.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
	}

	/**
	 * Each field sends its focus changes to this row, which is the listener.
	 */
	protected void addListeners() {
		actividad.addFocusListener(this);
		valor.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(actividad);
		add(valor);
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroActividadesDB r = new RegistroActividadesDB();
		r.transferencia_id = transferencia;
		r.producto_transferencia_id = producto_transferencia_id;
		r.actividad = actividad.getValor();
		// Expects digits in valor, because an empty value makes Integer.valueOf throw
		// NumberFormatException. The nine-digit limit keeps it within int, since 999999999 is
		// below 2147483647.
		r.valor = Integer.valueOf(valor.getValor());
		return r;
	}

	protected void setRegistro(SbRegistroHSQLDB registro) {
		RegistroActividadesDB r = (RegistroActividadesDB) registro;
		actividad.setValor(r.actividad);
		valor.setValor(r.valor == null ? "" : r.valor.toString());
	}

	public void setTransferencia(Integer transferencia) {
		this.transferencia = transferencia;
	}

	public void setProducto_transferencia_id(Integer producto_transferencia_id) {
		this.producto_transferencia_id = producto_transferencia_id;
	}
} // Fin de RegistroVisualActividades
