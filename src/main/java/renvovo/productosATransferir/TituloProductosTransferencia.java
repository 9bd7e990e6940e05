package renvovo.productosATransferir;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Titulos de las columnas de los productos a transferir. */
public class TituloProductosTransferencia extends JPanel {

	public TituloProductosTransferencia() {
		// Las posiciones siguen las columnas de RegistroVisualProductoATransferir.
		setLayout(null);
		setPreferredSize(new Dimension(600, 28));
		JLabel tipo = new JLabel("Tipo de producto");
		JLabel descripcion = new JLabel("Descripción");
		add(tipo);
		tipo.setBounds(30, 5, 180, 20);
		add(descripcion);
		descripcion.setBounds(215, 5, 380, 20);
	} // Fin de constructor
} // Fin de TituloProductosTransferencia
