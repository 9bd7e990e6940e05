package renvovo.cronogramaproducto;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

import widgets.SbCombo;
import widgets.SbLabel;

/** Cabecera con el proyecto, el subproyecto y la lista de productos (PRY_PRODUCTOS de tipo "P"). */
public class PanelCabeceraProyectoCronograma extends JPanel {

	private SbCombo productos = new SbCombo();

	public PanelCabeceraProyectoCronograma() {
		super(new BorderLayout());
		Object[] campos = {"PROYECTOID", "TIPO"};
		Object[] valores = {Inicial.getProyectoId(), "P"};
		productos.cargarComboArchivo("PRY_PRODUCTOS", campos, valores);
		productos.setPreferredSize(new Dimension(450, 20));
		JPanel producto = new JPanel();
		producto.add(new SbLabel("Producto"));
		producto.add(productos);
		add(new PanelCabeceraProyectoSubProyecto(), BorderLayout.NORTH);
		add(producto, BorderLayout.SOUTH);
	} // Fin de constructor

	/** Lista de los productos del proyecto */
	public SbCombo getProductos() {
		return productos;
	} // Fin de getProductos

} // Fin de PanelCabeceraProyectoCronograma
