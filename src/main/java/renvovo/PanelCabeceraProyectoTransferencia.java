package renvovo;

import conexion.ConexionHsqldbFD;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JPanel;

import widgets.SbCombo;
import widgets.SbLabel;

/**
 * Encabezado de los detalles de transferencia: la transferencia del proyecto y
 * subproyecto actuales, y la lista de sus productos a transferir.
 */
public class PanelCabeceraProyectoTransferencia extends JPanel {

	private Integer transferenciaId = null;
	private SbCombo productos_a_transf = new SbCombo();

	public PanelCabeceraProyectoTransferencia() {
		String descripcion = "";
		Object[] valores = {Inicial.getProyectoId(), Inicial.subProyecto.getActualID()};
		Object[] campos = {"PROYECTOID", "SUBPROYECTOID"};
		try {
			ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsulta("PRY_TRANSFERENCIAS", valores, campos);
			if (rs.next()) {
				transferenciaId = Integer.valueOf(rs.getInt("ID"));
				descripcion = rs.getString("DESCRIPCION");
			}
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Sin transferencia la lista queda vacia.
		Object[] valoresP = {transferenciaId};
		Object[] camposP = {"TRANSFERENCIA_ID"};
		if (transferenciaId != null)
			productos_a_transf.cargarComboArchivo("PRY_PRODUCTOS_TRANSFERENCIA", camposP, valoresP);
		productos_a_transf.setPreferredSize(new Dimension(300, 20));
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(2, 5, 2, 5);
		c.anchor = GridBagConstraints.LINE_START;
		add(new SbLabel("Transferencia:"), c);
		add(new SbLabel(descripcion), c);
		c.gridy = 1;
		add(new SbLabel("Producto a transferir:"), c);
		add(productos_a_transf, c);
	} // Fin de constructor

	/** La transferencia del proyecto y subproyecto actuales, null si no hay. */
	public Integer getTransferenciaId() {
		return transferenciaId;
	}

	/** Los productos a transferir de la transferencia. */
	public SbCombo getProductos_a_transf() {
		return productos_a_transf;
	}
} // Fin de PanelCabeceraProyectoTransferencia
