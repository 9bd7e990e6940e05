/*
 * Lays out the hours tab as a grid: labels in column 0 and theory, practice and total fields in
 * columns 1 to 3, one row per kind of hours. Editable inputs and read-only totals come from
 * crearNumero. The three trainer-hours rows start hidden. The getters hand out the same widget
 * instances, so callers fill, read and total the fields and toggle the trainer rows on this panel.
 */
package renvovo.subproyectos;

import renvovo.Formulario2004;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import widgets.SbCombo;
import widgets.SbLabel;
import widgets.SbTextField;

/**
 * Ficha Horas de la Accion de Aprendizaje: modalidad, grupos, dias, horas
 * teoricas y practicas (presenciales, virtuales y combinadas) con sus totales,
 * que calcula el registro visual, y las horas con formadores que la modalidad
 * muestra.
 */
public class PaneHoras extends JPanel {
    private SbCombo modalidad;
    private SbTextField grupos;
    private SbTextField diasGrupo;
    /**
     * Totals are created non-editable by crearNumero, so only code writes them.
     */
    private SbTextField totalDias;
    private SbTextField horasTeoricasGrupo;
    private SbTextField horasPracticasGrupo;
    private SbTextField totalHorasPresencial;
    private SbTextField horasTeoricasVirtual;
    private SbTextField horasPracticasVirtual;
    private SbTextField totalHorasVirtual;
    private SbTextField horasTeoricasCombinada;
    private SbTextField horasPracticasCombinada;
    private SbTextField totalHorasCombinada;
    private SbTextField totalHorasTeoricas;
    private SbTextField totalHorasPracticas;
    private SbTextField total;
    private SbTextField horasFormadores;
    private SbTextField horasPresencialesFormadores;
    private SbTextField horasDistanciaFormadores;
    /**
     * Unlike the other labels, these are fields with getters, so a trainer row's label can be
     * shown or hidden together with its field.
     */
    private SbLabel lhorasFormadores = new SbLabel("Horas con formadores: ");
    private SbLabel lhorasPresencialesFormadores = new SbLabel("Horas presenciales con formadores: ");
    private SbLabel lhorasDistanciaFormadores = new SbLabel("Horas a distancia con formadores: ");
    /**
     * One constraints object is shared by every add; gridx, gridy and gridwidth stay as last set
     * until changed again.
     */
    private GridBagConstraints constraints = new GridBagConstraints();

    /** Construye la ficha; los campos de formadores empiezan ocultos */
    public PaneHoras() {
        setLayout(new GridBagLayout());
        constraints.insets = new Insets(2, 3, 2, 3);
        constraints.anchor = GridBagConstraints.LINE_START;
        modalidad = new SbCombo();
        modalidad.setMensaje("Modalidad");
        Object[] campos = { "INSTITUCION_ID", "DEFINICION" };
        Object[] valores = { Formulario2004.getInstitucionId(), "MODALIDAD" };
        // The modality list holds the FD_VALORES rows of this institution whose definition is
        // MODALIDAD.
        modalidad.cargarComboArchivo("FD_VALORES", campos, valores);
        grupos = crearNumero("Numero de grupos", true);
        diasGrupo = crearNumero("Dias por grupo", true);
        totalDias = crearNumero("Total de dias", false);
        horasTeoricasGrupo = crearNumero("Horas teoricas por grupo", true);
        horasPracticasGrupo = crearNumero("Horas practicas por grupo", true);
        totalHorasPresencial = crearNumero("Total horas presenciales", false);
        horasTeoricasVirtual = crearNumero("Horas teoricas virtuales", true);
        horasPracticasVirtual = crearNumero("Horas practicas virtuales", true);
        totalHorasVirtual = crearNumero("Total horas virtuales", false);
        horasTeoricasCombinada = crearNumero("Horas teoricas combinadas", true);
        horasPracticasCombinada = crearNumero("Horas practicas combinadas", true);
        totalHorasCombinada = crearNumero("Total horas combinadas", false);
        totalHorasTeoricas = crearNumero("Total horas teoricas", false);
        totalHorasPracticas = crearNumero("Total horas practicas", false);
        total = crearNumero("Total de horas", false);
        horasFormadores = crearNumero("Horas con formadores", true);
        horasPresencialesFormadores = crearNumero("Horas presenciales con formadores", true);
        horasDistanciaFormadores = crearNumero("Horas a distancia con formadores", true);

        // Rows 0 to 6 hold modality, groups and days, the column headers, presential, virtual,
        // combined and the totals; rows 7 to 9 hold the trainer hours in columns 0 and 1 only.
        poner(new SbLabel("Modalidad: "), 0, 0);
        // Modality spans columns 1 to 3. Width goes back to 1 right after, otherwise every later
        // cell would also span three columns through the shared constraints.
        constraints.gridwidth = 3;
        poner(modalidad, 1, 0);
        constraints.gridwidth = 1;
        poner(new SbLabel("Grupos / dias por grupo / total dias: "), 0, 1);
        poner(grupos, 1, 1);
        poner(diasGrupo, 2, 1);
        poner(totalDias, 3, 1);
        // Header row 2 has no label in column 0, so the headers sit over columns 1, 2 and 3.
        poner(new SbLabel("Teoricas"), 1, 2);
        poner(new SbLabel("Practicas"), 2, 2);
        poner(new SbLabel("Total"), 3, 2);
        poner(new SbLabel("Presenciales por grupo: "), 0, 3);
        poner(horasTeoricasGrupo, 1, 3);
        poner(horasPracticasGrupo, 2, 3);
        poner(totalHorasPresencial, 3, 3);
        poner(new SbLabel("Virtuales: "), 0, 4);
        poner(horasTeoricasVirtual, 1, 4);
        poner(horasPracticasVirtual, 2, 4);
        poner(totalHorasVirtual, 3, 4);
        poner(new SbLabel("Combinadas: "), 0, 5);
        poner(horasTeoricasCombinada, 1, 5);
        poner(horasPracticasCombinada, 2, 5);
        poner(totalHorasCombinada, 3, 5);
        poner(new SbLabel("Totales: "), 0, 6);
        poner(totalHorasTeoricas, 1, 6);
        poner(totalHorasPracticas, 2, 6);
        poner(total, 3, 6);
        poner(lhorasFormadores, 0, 7);
        poner(horasFormadores, 1, 7);
        poner(lhorasPresencialesFormadores, 0, 8);
        poner(horasPresencialesFormadores, 1, 8);
        poner(lhorasDistanciaFormadores, 0, 9);
        poner(horasDistanciaFormadores, 1, 9);
        // Both field and label are hidden, so the whole trainer row is invisible until a caller
        // shows them.
        horasFormadores.setVisible(false);
        horasPresencialesFormadores.setVisible(false);
        horasDistanciaFormadores.setVisible(false);
        lhorasFormadores.setVisible(false);
        lhorasPresencialesFormadores.setVisible(false);
        lhorasDistanciaFormadores.setVisible(false);
    } // Fin de constructor

    /** campo numerico; los totales no se escriben */
    private SbTextField crearNumero(String mensaje, boolean editable) {
        // Digits only, at most 6 characters, 5 columns wide; editable false makes a read-only
        // total.
        SbTextField campo = new SbTextField();
        campo.setMensaje(mensaje);
        campo.setSoloDigitos(true);
        campo.setLongitudMaxima(6);
        campo.setColumns(5);
        campo.setEditable(editable);
        return campo;
    } // Fin de crearNumero

    /**
     * Only gridx and gridy change here; insets, anchor and gridwidth keep whatever the constructor
     * last set.
     */
    private void poner(Component c, int x, int y) {
        constraints.gridx = x;
        constraints.gridy = y;
        add(c, constraints);
    } // Fin de poner

    /**
     * Each getter returns the panel's own widget, so values set through it appear in this tab.
     */
    public SbCombo getModalidad() {
        return modalidad;
    }

    public SbTextField getGrupos() {
        return grupos;
    }

    public SbTextField getDiasGrupo() {
        return diasGrupo;
    }

    public SbTextField getTotalDias() {
        return totalDias;
    }

    public SbTextField getHorasTeoricasGrupo() {
        return horasTeoricasGrupo;
    }

    public SbTextField getHorasPracticasGrupo() {
        return horasPracticasGrupo;
    }

    public SbTextField getTotalHorasPresencial() {
        return totalHorasPresencial;
    }

    public SbTextField getHorasTeoricasVirtual() {
        return horasTeoricasVirtual;
    }

    public SbTextField getHorasPracticasVirtual() {
        return horasPracticasVirtual;
    }

    public SbTextField getTotalHorasVirtual() {
        return totalHorasVirtual;
    }

    public SbTextField getHorasTeoricasCombinada() {
        return horasTeoricasCombinada;
    }

    public SbTextField getHorasPracticasCombinada() {
        return horasPracticasCombinada;
    }

    public SbTextField getTotalHorasCombinada() {
        return totalHorasCombinada;
    }

    public SbTextField getTotalHorasTeoricas() {
        return totalHorasTeoricas;
    }

    public SbTextField getTotalHorasPracticas() {
        return totalHorasPracticas;
    }

    public SbTextField getTotal() {
        return total;
    }

    public SbTextField getHorasFormadores() {
        return horasFormadores;
    }

    public SbTextField getHorasPresencialesFormadores() {
        return horasPresencialesFormadores;
    }

    public SbTextField getHorasDistanciaFormadores() {
        return horasDistanciaFormadores;
    }

    /**
     * Label getters let callers switch a trainer row's label with its field.
     */
    public SbLabel getLhorasFormadores() {
        return lhorasFormadores;
    }

    public SbLabel getLhorasPresencialesFormadores() {
        return lhorasPresencialesFormadores;
    }

    public SbLabel getLhorasDistanciaFormadores() {
        return lhorasDistanciaFormadores;
    }
} // Fin de PaneHoras
