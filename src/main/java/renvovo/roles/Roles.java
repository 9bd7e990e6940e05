package renvovo.roles;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;

import widgets.SbLabel;

/**
 * Forma de los roles de las entidades (PRY_ROLES_ENTIDADES) del proyecto y subproyecto actuales;
 * los roles salen de la lista dada (ROL o ROL_CAPACITACION).
 */
public class Roles extends SbForma {
    public Roles(String nombre, String lista) {
        super(nombre);
        try {
            sbInit(nombre, lista);
        } catch (Exception e) {
            e.printStackTrace();
        }
    } // Fin de constructor

    private void sbInit(String nombre, String lista) {
        JPanel titulos = new JPanel();
        titulos.add(new SbLabel("Entidad                                        "));
        titulos.add(new SbLabel("Rol                                 "));
        titulos.add(new SbLabel("Presupuesto / Principal"));
        SbBloqueTabular roles = new SbBloqueTabular("PRY_ROLES_ENTIDADES", new RegistroRolDB(), titulos);
        for (int i = 0; i < 5; i++)
            roles.addRegistroVisual(new RegistroVisualRol(lista));
        addEncabezado(new PanelCabeceraProyectoSubProyecto());
        addBloque(roles);
        addDefaultActions();
        setMensajeEstado(nombre);
        setTitle(nombre);
        setSize(new Dimension(650, 380));
        setResizable(false);
        // Solo los roles de la lista de la forma: la definicion del valor ROLE en FD_VALORES
        Object[] campos = { "proyectoId", "subProyectoId",
                "(SELECT DEFINICION FROM FD_VALORES WHERE VALOR_DEFINICION_ID = ROLE)" };
        Object[] valores = { Inicial.getProyectoId(), Inicial.subProyecto.getActualID(), lista };
        roles.consultar(campos, valores);
        mostrar();
    } // Fin de sbInit

    public void actionPerformed(ActionEvent evento) {
    }
} // Fin de Roles
