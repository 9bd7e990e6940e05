package renvovo.productos;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyecto;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

import widgets.SbCombo;
import widgets.SbLabel;

/**
 * Cabecera con el proyecto y la lista de sus resultados (PRY_PRODUCTOS de tipo "R").
 */
public class PanelCabeceraProyectoResultados extends JPanel {

    private SbCombo productos = new SbCombo();

    public PanelCabeceraProyectoResultados() {
        super(new BorderLayout());
        Object[] campos = {"PROYECTOID", "TIPO"};
        Object[] valores = {Inicial.getProyectoId(), "R"};
        productos.cargarComboArchivo("PRY_PRODUCTOS", campos, valores);
        productos.setPreferredSize(new Dimension(450, 20));
        JPanel resultado = new JPanel();
        resultado.add(new SbLabel("Resultado"));
        resultado.add(productos);
        add(new PanelCabeceraProyecto(), BorderLayout.NORTH);
        add(resultado, BorderLayout.SOUTH);
    } // Fin de constructor

    /** Lista de los resultados del proyecto */
    public SbCombo getProductos() {
        return productos;
    } // Fin de getProductos

} // Fin de PanelCabeceraProyectoResultados
