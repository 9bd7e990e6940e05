package renvovo.detalletransferencia.actividades;

import conexion.ConexionHsqldbFD;

import java.awt.BorderLayout;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

import widgets.SbLabel;

/**
 * Bloque tabular de las actividades de un producto a transferir; muestra el total de los valores
 * de todas las actividades de la ultima consulta, tambien despues de guardar o eliminar.
 */
public class SbBloquetabularTotalActividades extends SbBloqueTabular {

	private String tabla = null;
	private Object[] campos = null;
	private Object[] valores = null;
	private SbLabel total = new SbLabel("Total: 0");

	public SbBloquetabularTotalActividades(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
		super(tabla, registro, titulos);
		this.tabla = tabla;
		add(total, BorderLayout.SOUTH);
	} // Fin de constructor

	public void consultar(Object[] campos, Object[] valores, String orden) {
		this.campos = campos;
		this.valores = valores;
		super.consultar(campos, valores, orden);
		totalizar();
	}

	public void insertar() {
		super.insertar();
		totalizar();
	}

	public void eliminar() {
		super.eliminar();
		totalizar();
	}

	/** Suma el valor de las actividades que cumplen el filtro de la ultima consulta. */
	private void totalizar() {
		int suma = 0;
		try {
			ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsulta(tabla, valores, campos);
			while (rs.next())
				suma += rs.getInt("VALOR");
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		total.setText("Total: " + suma);
	}
} // Fin de SbBloquetabularTotalActividades
