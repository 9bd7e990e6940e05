package renvovo;

import conexion.ConexionHsqldbFD;

import renvovo.proyecto.RegistroProyectoDB;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

import widgets.SbCombo;
import widgets.SbLabel;

/** Contenido de la ventana principal: el proyecto y el subproyecto actuales. */
public class Inicial extends JPanel implements ItemListener {
    public static SbCombo proyecto = null;
    public static SbCombo subProyecto = null;
    public static SbLabel labelSubProyecto = null;

    public Inicial() {
        super(new GridBagLayout());
        proyecto = new SbCombo();
        subProyecto = new SbCombo();
        labelSubProyecto = new SbLabel(Formulario2004.getInstitucionId().intValue() == 2
                ? "Acci\u00f3n de Aprendizaje:" : "Subproyecto:");
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        c.anchor = GridBagConstraints.LINE_START;
        add(new SbLabel("Proyecto:"), c);
        add(proyecto, c);
        c.gridy = 1;
        add(labelSubProyecto, c);
        add(subProyecto, c);
        cargarDatos();
        proyecto.addItemListener(this);
    } // Fin de constructor

    /** Al cambiar de proyecto se cargan sus subproyectos */
    public void itemStateChanged(ItemEvent evento) {
        if (evento.getStateChange() == ItemEvent.SELECTED) {
            cargarSubProyectos();
        } // Fin de if
    } // Fin de itemStateChanged

    /** Vuelve a cargar los proyectos de la institucion y los subproyectos del actual */
    public static void cargarDatos() {
        String actual = proyecto.getActualID();
        Object[] valores = { Formulario2004.getInstitucionId() };
        Object[] campos = { "INSTITUCIONID" };
        proyecto.cargarComboArchivo("PRY_PROYECTOS", campos, valores);
        if (actual.compareTo("-1") != 0) {
            proyecto.setIndice(actual);
        } // Fin de if
        cargarSubProyectos();
    } // Fin de cargarDatos

    /** Subproyectos del proyecto; ocultos cuando no hay */
    private static void cargarSubProyectos() {
        Object[] valores = { getProyectoId() };
        Object[] campos = { "proyectoId" };
        subProyecto.cargarComboArchivo("PRY_SUBPROYECTOS", campos, valores);
        boolean hay = subProyecto.getItemCount() > 0;
        if (hay) {
            subProyecto.addElemento("VER INFORMACION DEL PROYECTO", "-1");
        } // Fin de if
        subProyecto.setVisible(hay);
        labelSubProyecto.setVisible(hay);
    } // Fin de cargarSubProyectos

    /** Id del proyecto actual; null si no hay proyecto */
    public static Integer getProyectoId() {
        String id = proyecto.getActualID();
        return id.compareTo("-1") == 0 ? null : Integer.valueOf(id);
    } // Fin de getProyectoId

    public static RegistroProyectoDB getProyectoActual() {
        Object[] valores = { getProyectoId() };
        Object[] campos = { "ID" };
        return (RegistroProyectoDB) ConexionHsqldbFD.conexion_2.getRegistroHSQLDB(
                "PRY_PROYECTOS", valores, campos, new RegistroProyectoDB());
    } // Fin de getProyectoActual
} // Fin de Inicial
