/*
 * Tests the subprojects form, where each learning action has a description plus a Beneficiarios
 * tab and an Horas tab that compute totals from what is typed. abrir opens the form from the menu
 * and keeps its two panes, so llenar and pulsar need it first; cerrar disposes the form after each
 * test. The tests check the computed totals, saving and editing, and the proponent role rows
 * written on exit. They also cover the validation messages, the formator fields each modality
 * shows, deleting with confirmation, and the refusal to open when the project has no proposing
 * entity.
 */
package renvovo.subproyectos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import conexion.ConexionHsqldb;
import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Inicial;
import renvovo.Prueba;
import widgets.SbCampoMemo;

public class SubProyectosTest {
    private JFrame principal;
    private SubProyectos forma;
    private PaneBeneficiarios ben;
    private PaneHoras horas;

    @Before
    public void iniciar() throws Exception {
        principal = Arranque.iniciar();
    }

    @After
    public void cerrar() {
        // forma stays null when the menu refused to open, so it is checked before disposing.
        if (forma != null) {
            forma.dispose();
        }
    }

    /** Abre la forma por su item del menu Acciones de Aprendizaje. */
    private void abrir() {
        Prueba.menu(principal, "Subproyectos");
        forma = (SubProyectos) Prueba.forma(SubProyectos.class);
        if (forma != null) {
            ben = (PaneBeneficiarios) Prueba.campos(forma, PaneBeneficiarios.class).get(0);
            horas = (PaneHoras) Prueba.campos(forma, PaneHoras.class).get(0);
        }
    }

    private JTextComponent accion() {
        return (JTextComponent) Prueba.campos(forma, SbCampoMemo.class).get(0);
    }

    /**
     * Switches tab before typing: index 0 is Beneficiarios and index 1 is Horas.
     */
    private void ficha(int i) {
        ((JTabbedPane) Prueba.campos(forma, JTabbedPane.class).get(0)).setSelectedIndex(i);
    }

    /**
     * Fills one complete action: 45 company beneficiaries, the given institution count, and 3
     * groups of 5 days with 20 theory and 10 practice hours.
     */
    private void llenar(String accion, String institucion) {
        Prueba.escribir(accion(), accion);
        ficha(0);
        Prueba.escribir(ben.getBeneficiariosEmpresa(), "45");
        Prueba.escribir(ben.getBeneficiariosInstitucion(), institucion);
        ficha(1);
        Prueba.escribir(horas.getGrupos(), "3");
        Prueba.escribir(horas.getDiasGrupo(), "5");
        Prueba.escribir(horas.getHorasTeoricasGrupo(), "20");
        Prueba.escribir(horas.getHorasPracticasGrupo(), "10");
    }

    private void pulsar(String boton) {
        Prueba.boton(forma, boton).doClick();
    }

    /** Primera columna de cada fila, separadas por ";". */
    private String filas(String sql) throws Exception {
        ResultSet rs = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement().executeQuery(sql);
        String filas = "";
        while (rs.next()) {
            // A separator goes only before the second and later rows, so one row yields its value
            // alone and no rows yield an empty string.
            filas += (filas.length() > 0 ? ";" : "") + rs.getString(1);
        }
        rs.close();
        return filas;
    }

    /** Guardar avisa la alerta y no guarda nada. */
    private void rechaza(String alerta) throws Exception {
        Dialogos.limpiar();
        pulsar("Guardar");
        // The dialog text is the assertion message so a failure shows what was said; the count of
        // 0 needs the table to start empty.
        assertTrue(Dialogos.texto(), Dialogos.texto().indexOf(alerta) >= 0);
        assertEquals("0", Prueba.valor("SELECT COUNT(*) FROM PRY_SUBPROYECTOS"));
    }

    @Test
    public void registrarSubProyectos() throws Exception {
        abrir();
        JTabbedPane fichas = (JTabbedPane) Prueba.campos(forma, JTabbedPane.class).get(0);
        assertEquals("Beneficiarios Horas", fichas.getTitleAt(0) + " " + fichas.getTitleAt(1));
        llenar("Formar operarios", "5");
        // With institution 5: beneficiaries 45+5=50, days 3x5=15, theory 20, practice 10, total
        // 20+10=30, and presential hours 30.
        assertEquals("50 15 20 10 30 30", ben.getBeneficiarios().getValor() + " "
                + horas.getTotalDias().getValor() + " " + horas.getTotalHorasTeoricas().getValor() + " "
                + horas.getTotalHorasPracticas().getValor() + " " + horas.getTotal().getValor()
                + " " + horas.getTotalHorasPresencial().getValor());
        // Competencia and modalidad index 1 are stored as 21 and 11, and index 0 as 20 and 10. The
        // second action, with modality index 0, stores 0 formator hours.
        ben.getCompetencia().setSelectedIndex(1);
        horas.getModalidad().setSelectedIndex(1);
        Prueba.escribir(horas.getHorasFormadores(), "12");
        pulsar("Guardar");
        pulsar("Siguiente");
        llenar("Formar tecnicos", "9");
        ben.getCompetencia().setSelectedIndex(0);
        horas.getModalidad().setSelectedIndex(0);
        pulsar("Guardar");
        // The second action has 45+9=54 beneficiaries.
        assertEquals("1|Formar operarios|50|21|11|12;1|Formar tecnicos|54|20|10|0", filas(
                "SELECT PROYECTOID||'|'||DESCRIPCION||'|'||BENEFICIARIO||'|'||COMPETENCIA||'|'"
                + "||MODALIDAD||'|'||HORASFORMADORES FROM PRY_SUBPROYECTOS ORDER BY ID"));
        // After saving, the form may show either action, so otra names the other one and the check
        // works either way.
        String otra = accion().getText().equals("Formar operarios") ? "Formar tecnicos" : "Formar operarios";
        Prueba.escribir(accion(), "Cambiada");
        pulsar("Guardar");
        // Renaming the shown action updates its row, leaving two rows sorted by description.
        assertEquals("Cambiada;" + otra, filas("SELECT DESCRIPCION FROM PRY_SUBPROYECTOS ORDER BY 1"));
        pulsar("Salir");
        String roles = "SELECT ENTIDAD||'|'||ROLE||'|'||DESCRIPCIONROL||'|'||SUBPROYECTOID FROM "
                + "PRY_ROLES_ENTIDADES WHERE PROYECTOID = 1 ORDER BY SUBPROYECTOID";
        // Exit writes one Proponente role row for entity 1 per subproject, and the expected string
        // is built from the current ids. For ids 1;2 it becomes 1|1|Proponente|1;1|1|Proponente|2.
        String esperado = "1|1|Proponente|" + filas("SELECT ID FROM PRY_SUBPROYECTOS ORDER BY ID")
                .replaceAll(";", ";1|1|Proponente|");
        assertEquals(esperado, filas(roles));
        // The subproject selector then lists the two actions plus a third entry for viewing the
        // project information.
        assertEquals(3, Inicial.subProyecto.getItemCount());
        assertEquals("VER INFORMACION DEL PROYECTO", Inicial.subProyecto.getItemAt(2).toString());
        // Opening and leaving the form again must not duplicate the role rows.
        abrir();
        pulsar("Salir");
        assertEquals(esperado, filas(roles));
    }

    @Test
    public void validarRechazaYModalidadMuestraFormadores() throws Exception {
        abrir();
        // Each step fixes the previous cause: first an empty description, then 4 institution
        // beneficiaries against 45 (refused with a 10% message, while 5 passes), then zero groups.
        llenar("", "5");
        rechaza("requerido");
        llenar("Accion", "4");
        rechaza("10%");
        Prueba.escribir(ben.getBeneficiariosInstitucion(), "5");
        Prueba.escribir(horas.getGrupos(), "0");
        rechaza("grupos");
        Prueba.escribir(horas.getGrupos(), "3");
        // Modality index 1 shows a single formator hours field; 31, one more than the 30 hours
        // typed for the group, is refused.
        horas.getModalidad().setSelectedIndex(1);
        assertTrue(horas.getHorasFormadores().isVisible() && horas.getLhorasFormadores().isVisible());
        assertFalse(horas.getHorasPresencialesFormadores().isVisible() || horas.getLhorasDistanciaFormadores().isVisible());
        Prueba.escribir(horas.getHorasFormadores(), "31");
        rechaza("formadores");
        // Index 2 swaps in separate presential and distance fields, and 20 plus 11 is also
        // refused.
        horas.getModalidad().setSelectedIndex(2);
        assertFalse(horas.getHorasFormadores().isVisible() || horas.getLhorasFormadores().isVisible());
        assertTrue(horas.getHorasPresencialesFormadores().isVisible() && horas.getLhorasDistanciaFormadores().isVisible());
        Prueba.escribir(horas.getHorasPresencialesFormadores(), "20");
        Prueba.escribir(horas.getHorasDistanciaFormadores(), "11");
        rechaza("formadores");
        // Index 0 hides every formator field.
        horas.getModalidad().setSelectedIndex(0);
        assertFalse(horas.getHorasFormadores().isVisible() || horas.getHorasPresencialesFormadores().isVisible()
                || horas.getHorasDistanciaFormadores().isVisible() || horas.getLhorasPresencialesFormadores().isVisible());
    }

    @Test
    public void guardarUnoGuardadoSinBeneficiarios() throws Exception {
        // A stored action with no beneficiaries is shown when the form opens, and saving it is
        // refused because the company count is zero.
        Prueba.ejecutar("INSERT INTO PRY_SUBPROYECTOS (PROYECTOID, ID, DESCRIPCION, MODALIDAD) VALUES (1, 5, 'Sin datos', 10)");
        abrir();
        Dialogos.limpiar();
        pulsar("Guardar");
        assertTrue(Dialogos.texto(), Dialogos.texto().indexOf("empresa no puede ser igual a cero") >= 0);
    }

    @Test
    public void eliminarConfirmaYBorraHijos() throws Exception {
        abrir();
        llenar("Borrar", "5");
        pulsar("Guardar");
        String id = Prueba.valor("SELECT ID FROM PRY_SUBPROYECTOS");
        // Child rows in PRY_RUBROS and PRY_COBERTURAS point at the new action.
        Prueba.ejecutar("INSERT INTO PRY_RUBROS VALUES (7, " + id + ")");
        Prueba.ejecutar("INSERT INTO PRY_COBERTURAS (ID, SUBPROYECTOID) VALUES (7, " + id + ")");
        String hijos = "SELECT COUNT(*) FROM PRY_RUBROS UNION ALL SELECT COUNT(*) FROM PRY_COBERTURAS";
        // Answering No to the confirmation keeps the action and both child rows; answering Yes
        // removes all three.
        Dialogos.responder(JOptionPane.NO_OPTION);
        pulsar("Eliminar");
        assertEquals(id, filas("SELECT ID FROM PRY_SUBPROYECTOS"));
        assertEquals("1;1", filas(hijos));
        Dialogos.responder(JOptionPane.YES_OPTION);
        pulsar("Eliminar");
        assertEquals("", filas("SELECT ID FROM PRY_SUBPROYECTOS"));
        assertEquals("0;0", filas(hijos));
    }

    @Test
    public void sinEntidadProponenteNoAbre() throws Exception {
        // Without a proposing entity the menu shows only a message and opens no form.
        Prueba.ejecutar("UPDATE PRY_PROYECTOS SET ENTIDAD = NULL");
        abrir();
        assertNull(forma);
        assertTrue(Dialogos.texto().indexOf("Primero debe asignar una entidad proponente") >= 0);
    }
}
