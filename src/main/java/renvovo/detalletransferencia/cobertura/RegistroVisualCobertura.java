package renvovo.detalletransferencia.cobertura;

import java.awt.Dimension;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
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

	/** Una fila nueva sin tocar pasa; si no, el primer campo requerido vacio da la alerta. */
	public boolean validar() {
		if (!isModificado() && isNuevo())
			return true;
		Iterator e = iteratorCampos();
		while (e.hasNext()) {
			SbCampo val = (SbCampo) e.next();
			if (val.isRequerido() && val.getValor().equals("")) {
				JOptionPane.showMessageDialog(null, "El campo " + val.getMensaje() + " es requerido.\n", "Alerta", JOptionPane.ERROR_MESSAGE);
				((JComponent) val).requestFocus();
				return false;
			}
		}
		return true;
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroTransfCoberturaDB r = new RegistroTransfCoberturaDB();
		r.transferencia_id = transferencia;
		r.producto_transferencia_id = producto_transferencia_id;
		r.lugar = lugar.getValor();
		return r;
	}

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
