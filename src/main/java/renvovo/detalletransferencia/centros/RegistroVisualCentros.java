/*
 * Edits one coverage centre of a product being transferred, as a required text of up to 200
 * characters. The field is built before the hooks the constructor calls, because those hooks use
 * it. getRegistro wraps the text, together with the transfer and product ids set from outside,
 * into a new RegistroCentrosDB.
 */
package renvovo.detalletransferencia.centros;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/** Fila con un centro de cobertura del producto a transferir. */
public class RegistroVisualCentros extends SbRegistroVisual {

	private SbTextField centro = null;
	/** Transferencia y producto a transferir de la fila: los fija TransferenciaDetalle. */
	private Integer transferencia = null;
	private Integer producto_transferencia_id = null;

	public RegistroVisualCentros() {
		centro = new SbTextField();
		centro.setPreferredSize(new Dimension(400, 20));
		centro.setMensaje("Centro");
		centro.setLongitudMaxima(200);
		centro.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
	}

	protected void addListeners() {
		centro.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(centro);
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroCentrosDB r = new RegistroCentrosDB();
		r.transferencia_id = transferencia;
		r.producto_transferencia_id = producto_transferencia_id;
		r.centro = centro.getValor();
		return r;
	}

	/**
	 * Only the text is copied back. A saved row carries the ids last passed to setTransferencia
	 * and setProducto_transferencia_id, not the ids of the loaded record.
	 */
	protected void setRegistro(SbRegistroHSQLDB registro) {
		centro.setValor(((RegistroCentrosDB) registro).centro);
	}

	public void setTransferencia(Integer transferencia) {
		this.transferencia = transferencia;
	}

	public void setProducto_transferencia_id(Integer producto_transferencia_id) {
		this.producto_transferencia_id = producto_transferencia_id;
	}
} // Fin de RegistroVisualCentros
