package renvovo.cronogramaproducto;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de las actividades, con los anchos de los campos de cada fila. */
public class TituloCronogramaProducto extends JPanel {

	public TituloCronogramaProducto() {
		titulo("Número", 80);
		titulo("Actividad", 400);
		titulo("Inicio", 50);
		titulo("Fin", 50);
		titulo("", 80);
	} // Fin de constructor

	private void titulo(String texto, int ancho) {
		JLabel titulo = new JLabel(texto);
		titulo.setPreferredSize(new Dimension(ancho, 20));
		add(titulo);
	} // Fin de titulo

} // Fin de TituloCronogramaProducto
