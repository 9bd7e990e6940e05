package renvovo.detalletransferencia.centros;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de los centros; los anchos son los de los campos de la fila. */
public class TituloCentro extends JPanel {

	public TituloCentro() {
		JLabel titulo = new JLabel("Centro");
		titulo.setPreferredSize(new Dimension(400, 20));
		add(titulo);
	} // Fin de constructor
} // Fin de TituloCentro
