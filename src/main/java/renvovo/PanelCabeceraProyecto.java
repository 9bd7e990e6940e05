package renvovo;

import conexion.ConexionHsqldbFD;

import java.awt.FlowLayout;

import javax.swing.JPanel;

import widgets.SbLabel;

/** Encabezado de las formas con el proyecto actual. */
public class PanelCabeceraProyecto extends JPanel {
    public PanelCabeceraProyecto() {
        super(new FlowLayout(FlowLayout.LEFT));
        add(new SbLabel("Proyecto: " + ConexionHsqldbFD.conexion_2.getCampoDato("PRY_PROYECTOS",
                Inicial.getProyectoId(), "DESCRIPCION")));
    } // Fin de constructor
} // Fin de PanelCabeceraProyecto
