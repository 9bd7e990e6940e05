/*
 * Tests the roles form, opened from two menu items with different role lists, and the coverage
 * form. roles inserts subproject 7 and leaves the subprojects form with Salir, which makes
 * subproject 7 current. It then adds, changes and deletes roles through Roles Capacitacion and
 * Roles de Entidades, checking after each step which rows of PRY_ROLES_ENTIDADES match. cobertura
 * seeds one row that is not the project's own and checks that the form lists, edits and deletes
 * only its own row.
 */
package renvovo.roles;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

import renvovo.Arranque;
import renvovo.Inicial;
import renvovo.Prueba;
import renvovo.cobertura.Cobertura;
import renvovo.subproyectos.SubProyectos;
import widgets.SbCheckBox;
import widgets.SbCombo;
import widgets.SbTextField;

public class RolesCoberturaTest {
    private JFrame principal;

    @Before
    public void iniciar() throws Exception {
        principal = Arranque.iniciar();
    }

    /**
     * donde is a table name plus an optional WHERE clause, pasted into the SQL as is.
     */
    private String contar(String donde) throws Exception {
        return Prueba.valor("SELECT COUNT(*) FROM " + donde);
    }

    /** Roles: cada forma lista, agrega, cambia y borra solo los roles de su lista. */
    @Test
    public void roles() throws Exception {
        Prueba.ejecutar("INSERT INTO PRY_SUBPROYECTOS (PROYECTOID, ID, DESCRIPCION, MODALIDAD) VALUES (1, 7, 'Accion', 10)");
        Prueba.menu(principal, "Subproyectos");
        // Leaving the subprojects form makes subproject 7 the current one, and the role rows below
        // carry it.
        Prueba.boton(Prueba.forma(SubProyectos.class), "Salir").doClick();
        assertEquals("7", Inicial.subProyecto.getActualID());
        Prueba.menu(principal, "Roles Capacitacion");
        Container forma = Prueba.forma(Roles.class);
        List combos = Prueba.campos(forma, SbCombo.class);
        // The second combo is the role; under Roles Capacitacion it lists two roles and starts
        // empty.
        SbCombo rol = (SbCombo) combos.get(1);
        assertEquals(2, rol.getItemCount());
        assertEquals("", rol.getValor());
        ((SbCombo) combos.get(0)).setSelectedIndex(0);
        rol.setSelectedIndex(0);
        Prueba.boton(forma, "Guardar").doClick();
        // For entity 1 and subproject 7, Capacitadora is stored as ROLE 4 and Capacitada as ROLE
        // 5.
        String capacitacion = "PRY_ROLES_ENTIDADES WHERE PROYECTOID = 1 AND SUBPROYECTOID = 7 AND ENTIDAD = 1 AND ROLE = ";
        assertEquals("1", contar(capacitacion + "4 AND DESCRIPCIONROL = 'Capacitadora'"));
        Prueba.boton(forma, "Salir").doClick();

        Prueba.menu(principal, "Roles de Entidades");
        forma = Prueba.forma(Roles.class);
        combos = Prueba.campos(forma, SbCombo.class);
        // The first two combos show the existing proponent row; the last two are the entity and
        // role edited below.
        assertEquals("Entidad Proponente", ((SbCombo) combos.get(0)).getValor());
        assertEquals("Proponente", ((SbCombo) combos.get(1)).getValor());
        SbCombo entidad = (SbCombo) combos.get(2);
        rol = (SbCombo) combos.get(3);
        Prueba.enfocar(entidad);
        // Entity 2 with role index 1 saves ROLE 2 Cooperante; the third check box sets PRESUPUESTO
        // to S while PRINCIPAL stays N.
        entidad.setSelectedIndex(1);
        rol.setSelectedIndex(1);
        ((SbCheckBox) Prueba.campos(forma, SbCheckBox.class).get(2)).setSelected(true);
        Prueba.boton(forma, "Guardar").doClick();
        String fila = "PRY_ROLES_ENTIDADES WHERE PROYECTOID = 1 AND SUBPROYECTOID = 7 AND ENTIDAD = 2";
        assertEquals("1", contar(fila + " AND ROLE = 2 AND DESCRIPCIONROL = 'Cooperante'"
                + " AND PRESUPUESTO = 'S' AND PRINCIPAL = 'N'"));
        // Changing the role and saving again updates the same row to ROLE 3 rather than adding a
        // row.
        rol.setSelectedIndex(2);
        Prueba.boton(forma, "Guardar").doClick();
        assertEquals("1", contar(fila + " AND ROLE = 3 AND DESCRIPCIONROL = 'Beneficiaria'"));
        Prueba.boton(forma, "Eliminar").doClick();
        assertEquals("0", contar(fila));
        // Only entity 2's row is gone, and the two other rows remain.
        assertEquals("2", contar("PRY_ROLES_ENTIDADES"));
        Prueba.boton(forma, "Salir").doClick();

        Prueba.menu(principal, "Roles Capacitacion");
        forma = Prueba.forma(Roles.class);
        rol = (SbCombo) Prueba.campos(forma, SbCombo.class).get(1);
        // Reopening shows the saved Capacitadora. Choosing index 1 turns that same row into
        // Capacitada (ROLE 5), and Eliminar then removes it, leaving one row.
        assertEquals("Capacitadora", rol.getValor());
        rol.setSelectedIndex(1);
        Prueba.boton(forma, "Guardar").doClick();
        assertEquals("1", contar(capacitacion + "5 AND DESCRIPCIONROL = 'Capacitada'"));
        Prueba.boton(forma, "Eliminar").doClick();
        assertEquals("1", contar("PRY_ROLES_ENTIDADES"));
    }

    /** Cobertura del proyecto: lista solo la suya; agrega, cambia y borra. */
    @Test
    public void cobertura() throws Exception {
        // Seeds a coverage row that is not the project's own, so the form must start empty and the
        // final table count still includes it.
        Prueba.ejecutar("INSERT INTO PRY_COBERTURAS VALUES (1, 1, 'Otro', 'Otro', 9)");
        Prueba.menu(principal, "Cobertura");
        Container forma = Prueba.forma(Cobertura.class);
        List campos = Prueba.campos(forma, SbTextField.class);
        SbTextField departamento = (SbTextField) campos.get(0);
        SbTextField municipio = (SbTextField) campos.get(1);
        assertEquals("", departamento.getValor());
        Prueba.escribir(departamento, "Antioquia");
        Prueba.escribir(municipio, "Rionegro");
        Prueba.boton(forma, "Guardar").doClick();
        String fila = "PRY_COBERTURAS WHERE PROYECTOID = 1 AND SUBPROYECTOID = -1 AND DEPARTAMENTO = 'Antioquia'";
        assertEquals("1", contar(fila + " AND MUNICIPIO = 'Rionegro'"));
        // Saving after changing the municipality updates the row rather than adding another.
        Prueba.escribir(municipio, "Envigado");
        Prueba.boton(forma, "Guardar").doClick();
        assertEquals("1", contar(fila + " AND MUNICIPIO = 'Envigado'"));
        Prueba.boton(forma, "Eliminar").doClick();
        assertEquals("0", contar(fila));
        assertEquals("1", contar("PRY_COBERTURAS"));
    }
}
