/*
 * Tabular block over product-to-transfer rows that lets a row be deleted only when no detail table
 * still points at it. eliminar reads the current visual row's id and runs the existe* lookups
 * against the shared conexion_2 connection. It then either hands off to the inherited delete or
 * shows an error dialog. The lookups differ only in the table they check.
 */
package renvovo.productosATransferir;

import conexion.ConexionHsqldbFD;

import java.util.Enumeration;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

public class BloqueProductosATransferir extends SbBloqueTabular {

	public BloqueProductosATransferir(String name, SbRegistroHSQLDB reg) {
		super(name, reg);
		
	}

	public BloqueProductosATransferir(String name, SbRegistroHSQLDB reg,
			JPanel titulos) {
		super(name, reg, titulos);
		
	}

	/**
	 * Adds no checks of its own; the result is whatever the inherited validation returns.
	 */
	public boolean validar() {
		return super.validar();
	}

	private boolean isRegistroModificado(String llave) {
		Enumeration e = registrosModificados.keys();
		String key = null;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			if (key.compareTo(llave) == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A row with a null or non-positive id, such as an empty or unsaved row, is skipped entirely:
	 * no delete and no dialog.
	 */
	public void eliminar() {
		RegistroVisualProductoATransferir vista = (RegistroVisualProductoATransferir) getRegistroVisualActual();
		if (vista.getProductoT_id() != null && vista.getProductoT_id().intValue() > 0) {
			Integer producto_a_tranf = vista.getProductoT_id();
			// The && chain stops at the first table that reports a match, so the inherited delete
			// runs only when all five lookups report none.
			if (!existeActividades(producto_a_tranf)
					&& !existeCentro(producto_a_tranf)
					&& !existeCobertura(producto_a_tranf)
					&& !existeDestinatarios(producto_a_tranf)
					&& !existeSector(producto_a_tranf)) {
				super.eliminar();
			}
			else {
				JOptionPane
						.showMessageDialog(
								null,
								"No se puede Eliminar el Producto a Trnasferir. Existen registros asociados en Detalles Transferencia",
								"Alerta", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * Each existe* method passes parallel arrays, so valores[i] is matched against campos[i]; here
	 * that is the single pair of the product id and PRODUCTO_TRANSFERENCIA_ID.
	 */
	public boolean existeSector(Integer producto_a_Tra) {
		Object[] valores={producto_a_Tra};
		Object[] campos={"PRODUCTO_TRANSFERENCIA_ID"};
		return ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_TRANS_SECTORES",valores,campos);
	}
	
	public boolean existeCobertura(Integer producto_a_Tra) {
		Object[] valores={producto_a_Tra};
		Object[] campos={"PRODUCTO_TRANSFERENCIA_ID"};
		return ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_TRANS_COBERTURAS",valores,campos);
	}
	
	public boolean existeDestinatarios(Integer producto_a_Tra) {
		Object[] valores={producto_a_Tra};
		Object[] campos={"PRODUCTO_TRANSFERENCIA_ID"};
		return ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_TRANS_DESTINATARIOS",valores,campos);
	}
	
	public boolean existeActividades(Integer producto_a_Tra) {
		Object[] valores={producto_a_Tra};
		Object[] campos={"PRODUCTO_TRANSFERENCIA_ID"};
		return ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_TRANS_ACTIVIDADES",valores,campos);
	}
	public boolean existeCentro(Integer producto_a_Tra) {
		Object[] valores={producto_a_Tra};
		Object[] campos={"PRODUCTO_TRANSFERENCIA_ID"};
		return ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_TRANS_CENTROS",valores,campos);
	}
	
}
