package renvovo.detalletransferencia.sectores;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de los sectores; los anchos son los de los campos de la fila. */
public class TituloSectores extends JPanel {

	public TituloSectores() {
		JLabel titulo = new JLabel("Sector");
		titulo.setPreferredSize(new Dimension(300, 20));
		add(titulo);
	} // Fin de constructor
} // Fin de TituloSectores
