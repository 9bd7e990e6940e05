/*
 * Edits one place covered by a product being transferred, as a required text of up to 200
 * characters. The constructor creates the field first and then runs the fill, listener, validation
 * and drawing hooks that use it. getRegistro returns a new RegistroTransfCoberturaDB with the
 * place and the two ids fed in by the setters.
 */
package renvovo.detalletransferencia.cobertura;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/** Fila con un lugar de cobertura del producto a transferir. */
public class RegistroVisualCobertura extends SbRegistroVisual {

	private SbTextField lugar = null;
	/** Transferencia y producto a transferir de la fila: los fija TransferenciaDetalle. */
	private Integer transferencia = null;
	private Integer producto_transferencia_id = null;

	public RegistroVisualCobertura() {
		lugar = new SbTextField();
		lugar.setPreferredSize(new Dimension(400, 20));
		lugar.setMensaje("Lugar");
		lugar.setLongitudMaxima(200);
		lugar.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
	}

	protected void addListeners() {
		lugar.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(lugar);
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroTransfCoberturaDB r = new RegistroTransfCoberturaDB();
		r.transferencia_id = transferencia;
		r.producto_transferencia_id = producto_transferencia_id;
		r.lugar = lugar.getValor();
		return r;
	}

	/**
	 * Restores only the place text. The transfer and product ids sent on the next save stay
	 * whatever the setters last stored.
	 */
	protected void setRegistro(SbRegistroHSQLDB registro) {
		lugar.setValor(((RegistroTransfCoberturaDB) registro).lugar);
	}

	public void setTransferencia(Integer transferencia) {
		this.transferencia = transferencia;
	}

	public void setProducto_transferencia_id(Integer producto_transferencia_id) {
		this.producto_transferencia_id = producto_transferencia_id;
	}
} // Fin de RegistroVisualCobertura
