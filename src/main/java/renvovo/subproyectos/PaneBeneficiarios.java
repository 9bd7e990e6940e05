package renvovo.subproyectos;

import renvovo.Formulario2004;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import widgets.SbCampo;
import widgets.SbCampoMemo;
import widgets.SbCombo;
import widgets.SbLabel;
import widgets.SbTextField;

/**
 * Ficha Beneficiarios de la Accion de Aprendizaje: beneficiarios de la empresa
 * y de la institucion (su total lo calcula el registro visual), perfil y
 * competencia.
 */
public class PaneBeneficiarios extends JPanel {
    private SbTextField beneficiariosEmpresa;
    private SbTextField beneficiariosInstitucion;
    private SbTextField beneficiarios;
    private SbCampoMemo perfil;
    private SbCombo competencia;
    private GridBagConstraints constraints = new GridBagConstraints();

    /** Construye la ficha; el registro visual escucha sus campos */
    public PaneBeneficiarios(RegistroVisualSubProyecto registro) {
        setLayout(new GridBagLayout());
        constraints.insets = new Insets(3, 3, 3, 3);
        constraints.anchor = GridBagConstraints.LINE_START;
        beneficiariosEmpresa = crearNumero("Beneficiarios de la empresa", true);
        beneficiariosInstitucion = crearNumero("Beneficiarios "
                + Formulario2004.getInstitucionNombre(), true);
        beneficiarios = crearNumero("Total de beneficiarios", false);
        perfil = new SbCampoMemo();
        perfil.setMensaje("Perfil de los beneficiarios");
        perfil.setLongitudMaxima(400);
        perfil.setPreferredSize(new Dimension(340, 50));
        competencia = new SbCombo();
        competencia.setMensaje("Competencia");
        Object[] campos = { "INSTITUCION_ID", "DEFINICION" };
        Object[] valores = { Formulario2004.getInstitucionId(), "COMPETENCIA" };
        competencia.cargarComboArchivo("FD_VALORES", campos, valores);
        poner(0, beneficiariosEmpresa);
        poner(1, beneficiariosInstitucion);
        poner(2, beneficiarios);
        poner(3, perfil);
        poner(4, competencia);
    } // Fin de constructor

    /** campo numerico; los totales no se escriben */
    private SbTextField crearNumero(String mensaje, boolean editable) {
        SbTextField campo = new SbTextField();
        campo.setMensaje(mensaje);
        campo.setSoloDigitos(true);
        campo.setLongitudMaxima(6);
        campo.setColumns(6);
        campo.setEditable(editable);
        return campo;
    } // Fin de crearNumero

    /** pone la etiqueta (el mensaje del campo) y el campo en la fila */
    private void poner(int fila, Component campo) {
        constraints.gridy = fila;
        constraints.gridx = 0;
        add(new SbLabel(((SbCampo) campo).getMensaje() + ": "), constraints);
        constraints.gridx = 1;
        add(campo, constraints);
    } // Fin de poner

    public SbTextField getBeneficiarios() {
        return beneficiarios;
    }

    public SbTextField getBeneficiariosEmpresa() {
        return beneficiariosEmpresa;
    }

    public SbTextField getBeneficiariosInstitucion() {
        return beneficiariosInstitucion;
    }

    public SbCampoMemo getPerfil() {
        return perfil;
    }

    public SbCombo getCompetencia() {
        return competencia;
    }
} // Fin de PaneBeneficiarios
