/*
 * Edits one sector of a product being transferred, chosen from a required list. The list holds the
 * current institution's SECTOR values from FD_VALORES and is loaded in the constructor, before the
 * listeners and the drawing. getRegistro stores the selected item's id as sector_id, together with
 * the transfer and product ids given by the setters. setRegistro only selects the stored sector.
 */
package renvovo.detalletransferencia.sectores;

import renvovo.Formulario2004;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCombo;

/** Fila con un sector, de la lista SECTOR, del producto a transferir. */
public class RegistroVisualSectores extends SbRegistroVisual {

	private SbCombo sector = null;
	/** Transferencia y producto a transferir de la fila: los fija TransferenciaDetalle. */
	private Integer transferencia = null;
	private Integer producto_transferencia_id = null;

	public RegistroVisualSectores() {
		sector = new SbCombo();
		sector.setPreferredSize(new Dimension(300, 20));
		sector.setMensaje("Sector");
		sector.setRequerido(true);
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
		Object[] campos = {"INSTITUCION_ID", "DEFINICION"};
		Object[] valores = {Formulario2004.getInstitucionId(), "SECTOR"};
		sector.cargarComboArchivo("FD_VALORES", campos, valores);
		// Runs right after loading, so the combo is cleared before the user picks a sector.
		sector.limpiar();
	}

	protected void addListeners() {
		sector.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	protected void dibujar() {
		add(sector);
	}

	protected SbRegistroHSQLDB getRegistro() {
		RegistroSectoresDB r = new RegistroSectoresDB();
		r.transferencia_id = transferencia;
		r.producto_transferencia_id = producto_transferencia_id;
		r.sector_id = Integer.valueOf(sector.getActualID());
		return r;
	}

	protected void setRegistro(SbRegistroHSQLDB registro) {
		// The id is turned into text because setIndice takes a String; for example, sector_id 7 is
		// passed as "7".
		sector.setIndice(String.valueOf(((RegistroSectoresDB) registro).sector_id));
	}

	public void setTransferencia(Integer transferencia) {
		this.transferencia = transferencia;
	}

	public void setProducto_transferencia_id(Integer producto_transferencia_id) {
		this.producto_transferencia_id = producto_transferencia_id;
	}
} // Fin de RegistroVisualSectores
