/*
 * Builds the coverage form: a tabular block over PRY_COBERTURAS with five editable rows under
 * fixed column titles, a header showing the project and subproject, and the default actions. It
 * then queries the rows of the current project and subproject and shows the form. Any exception
 * from building it is printed, not thrown.
 */
package renvovo.cobertura;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;

import widgets.SbLabel;

/** Forma de la cobertura (PRY_COBERTURAS) del proyecto y subproyecto actuales. */
public class Cobertura extends SbForma {
    public Cobertura(String nombre) {
        super(nombre);
        try {
            sbInit(nombre);
        } catch (Exception e) {
            e.printStackTrace();
        }
    } // Fin de constructor

    private void sbInit(String nombre) {
        JPanel titulos = new JPanel();
        titulos.add(new SbLabel("Departamento                                        "));
        titulos.add(new SbLabel("Municipio                                    "));
        SbBloqueTabular cobertura = new SbBloqueTabular("PRY_COBERTURAS", new RegistroCoberturaDB(), titulos);
        // Five row views are added, so the block shows five department and municipality rows at
        // once.
        for (int i = 0; i < 5; i++)
            cobertura.addRegistroVisual(new RegistroVisualCobertura());
        addEncabezado(new PanelCabeceraProyectoSubProyecto());
        addBloque(cobertura);
        addDefaultActions();
        setMensajeEstado("Cobertura");
        setTitle("Cobertura");
        setSize(new Dimension(600, 380));
        setResizable(false);
        // Columns and values are paired by position; the subproject goes as the combo's text id,
        // which is "-1" for the project information entry.
        Object[] campos = { "proyectoId", "subProyectoId" };
        Object[] valores = { Inicial.getProyectoId(), Inicial.subProyecto.getActualID() };
        cobertura.consultar(campos, valores);
        mostrar();
    } // Fin de sbInit

    public void actionPerformed(ActionEvent evento) {
    }
} // Fin de Cobertura
