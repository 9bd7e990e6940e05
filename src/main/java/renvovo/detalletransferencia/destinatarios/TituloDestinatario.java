package renvovo.detalletransferencia.destinatarios;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de los destinatarios; los anchos son los de los campos de la fila. */
public class TituloDestinatario extends JPanel {

	public TituloDestinatario() {
		JLabel titulo = new JLabel("Tipo de destinatario");
		titulo.setPreferredSize(new Dimension(300, 20));
		add(titulo);
		titulo = new JLabel("Cantidad");
		titulo.setPreferredSize(new Dimension(80, 20));
		add(titulo);
	} // Fin de constructor
} // Fin de TituloDestinatario
