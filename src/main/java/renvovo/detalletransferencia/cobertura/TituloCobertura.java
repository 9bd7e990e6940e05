package renvovo.detalletransferencia.cobertura;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de la cobertura; los anchos son los de los campos de la fila. */
public class TituloCobertura extends JPanel {

	public TituloCobertura() {
		JLabel titulo = new JLabel("Lugar");
		titulo.setPreferredSize(new Dimension(400, 20));
		add(titulo);
	} // Fin de constructor
} // Fin de TituloCobertura
