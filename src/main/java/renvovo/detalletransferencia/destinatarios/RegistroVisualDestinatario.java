/*
 * Edits one recipient line of a product being transferred: a required recipient type picked from a
 * list, and a required count of digits only. The type list is loaded from FD_VALORES when the row
 * is built. getRegistro turns the selected item's id and the count into integers for a new
 * RegistroDestinatarioDB. setRegistro selects the stored type and shows the count.
 */
package renvovo.detalletransferencia.destinatarios;

import renvovo.Formulario2004;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCombo;
import widgets.SbTextField;

/** Fila con un tipo de destinatario, de la lista TIPO_DESTINATARIO, y cuantos son. */
public class RegistroVisualDestinatario extends SbRegistroVisual {

	private SbCombo tipoDestinatario = null;
	private SbTextField cantidad = null;
	/** Transferencia y producto a transferir de la fila: los fija TransferenciaDetalle. */
	private Integer transferencia = null;
	private Integer producto_transferencia_id = null;

	public RegistroVisualDestinatario() {
		tipoDestinatario = new SbCombo();
		tipoDestinatario.setPreferredSize(new Dimension(300, 20));
		tipoDestinatario.setMensaje("Tipo de destinatario");
		tipoDestinatario.setRequerido(true);
		cantidad = new SbTextField();
		cantidad.setPreferredSize(new Dimension(80, 20));
		cantidad.setMensaje("Cantidad");
		cantidad.setLongitudMaxima(9);
		cantidad.setSoloDigitos(true);
		cantidad.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
		// Columns and values pair by position: INSTITUCION_ID must equal the current institution
		// and DEFINICION must equal TIPO_DESTINATARIO, so only that institution's recipient types
		// are listed.
		Object[] campos = {"INSTITUCION_ID", "DEFINICION"};
		Object[] valores = {Formulario2004.getInstitucionId(), "TIPO_DESTINATARIO"};
		tipoDestinatario.cargarComboArchivo("FD_VALORES", campos, valores);
		tipoDestinatario.limpiar();
	}

	protected void addListeners() {
		tipoDestinatario.addFocusListener(this);
		cantidad.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(tipoDestinatario);
		add(cantidad);
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroDestinatarioDB r = new RegistroDestinatarioDB();
		r.transferencia_id = transferencia;
		r.producto_transferencia_id = producto_transferencia_id;
		// The combo's id arrives as text and is parsed here. Because cantidad takes nine digits at
		// most, it stays under the int limit of 2147483647.
		r.tipo_destinatario_id = Integer.valueOf(tipoDestinatario.getActualID());
		r.cantidad = Integer.valueOf(cantidad.getValor());
		return r;
	}

	protected void setRegistro(SbRegistroHSQLDB registro) {
		RegistroDestinatarioDB r = (RegistroDestinatarioDB) registro;
		tipoDestinatario.setIndice(String.valueOf(r.tipo_destinatario_id));
		// A null count is shown as an empty field.
		cantidad.setValor(r.cantidad == null ? "" : r.cantidad.toString());
	}

	public void setTransferencia(Integer transferencia) {
		this.transferencia = transferencia;
	}

	public void setProducto_transferencia_id(Integer producto_transferencia_id) {
		this.producto_transferencia_id = producto_transferencia_id;
	}
} // Fin de RegistroVisualDestinatario
