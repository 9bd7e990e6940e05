package renvovo.detalletransferencia.actividades;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de las actividades; los anchos son los de los campos de la fila. */
public class TituloActividad extends JPanel {

	public TituloActividad() {
		JLabel titulo = new JLabel("Actividad");
		titulo.setPreferredSize(new Dimension(400, 20));
		add(titulo);
		titulo = new JLabel("Valor");
		titulo.setPreferredSize(new Dimension(100, 20));
		add(titulo);
	} // Fin de constructor
} // Fin de TituloActividad
