/*
 * Drives the description form through the main menu and checks in the database what its toggle
 * buttons and memo fields store. Each test starts the application, opens the form by its menu
 * label and fetches it with Prueba.forma. The helpers pick buttons and memos by their position in
 * the form, so both tests depend on the component order the form builds. The first test covers the
 * project's own descriptions; the second covers a subproject's descriptions and the refusal when
 * the project has no program.
 */
package renvovo.descripciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Inicial;
import renvovo.Prueba;
import widgets.SbCampoMemo;
import widgets.SbToggleButton;

/** Descripciones del proyecto y de un subproyecto. */
public class DescripcionPropuestaTest {

    /**
     * Positional list of the form's toggle buttons; index 0 is the first description type shown.
     */
    private static List botones(DescripcionPropuesta forma) {
        return Prueba.campos(forma, SbToggleButton.class);
    }

    /**
     * Memo at position i: in these tests index 0 shows the selected type's long text and index 1
     * is the editable description.
     */
    private static SbCampoMemo memo(DescripcionPropuesta forma, int i) {
        return (SbCampoMemo) Prueba.campos(forma, SbCampoMemo.class).get(i);
    }

    /**
     * The tests rely on this click both switching the shown type and storing the text typed for
     * the type being left.
     */
    private static void clic(DescripcionPropuesta forma, int i) {
        ((SbToggleButton) botones(forma).get(i)).doClick();
    }

    @Test
    public void descripcionesDelProyecto() throws Exception {
        JFrame principal = Arranque.iniciar();
        Prueba.menu(principal, "Descripciones del proyecto");
        DescripcionPropuesta forma = (DescripcionPropuesta) Prueba.forma(DescripcionPropuesta.class);
        // 9 antes que 10, y el primero seleccionado con su texto largo
        assertEquals("Antecedentes", ((SbToggleButton) botones(forma).get(0)).getText());
        assertEquals("Resumen del proyecto", ((SbToggleButton) botones(forma).get(1)).getText());
        assertEquals("Describa los antecedentes del proyecto.", memo(forma, 0).getValor());
        Prueba.escribir(memo(forma, 1), "Nuestros antecedentes");
        clic(forma, 1);
        // The stored row is expected as project 1, subproject -1, type 4 and order 9, joined with
        // '|' by the query itself.
        assertEquals("1|-1|4|9", Prueba.valor("SELECT PROYECTOID||'|'||SUBPROYECTOID||'|'||TIPODESCRIPCIONID||'|'||ORDEN"
                + " FROM PRY_DESCRIPCIONES WHERE DESCRIPCION='Nuestros antecedentes'"));
        // After the switch the memo shows the newly selected type, which has no text yet.
        assertEquals("", memo(forma, 1).getValor());
        clic(forma, 0);
        // Going back to the first type reloads the text that the earlier click saved.
        assertEquals("Nuestros antecedentes", memo(forma, 1).getValor());
        Prueba.escribir(memo(forma, 1), "Antecedentes corregidos");
        Prueba.boton(forma, "Guardar").doClick();
        // Guardar updates the existing row instead of adding one, so the count stays at 1.
        assertEquals("1", Prueba.valor("SELECT COUNT(*) FROM PRY_DESCRIPCIONES"));
        assertEquals("Antecedentes corregidos", Prueba.valor("SELECT DESCRIPCION FROM PRY_DESCRIPCIONES"));
        // Un texto guardado que se vacia no se guarda
        Prueba.escribir(memo(forma, 1), "");
        // Leaving a type whose saved text was emptied raises a required-field message and keeps
        // the stored text.
        clic(forma, 1);
        assertTrue(Dialogos.texto().contains("es requerido"));
        assertEquals("Antecedentes corregidos", Prueba.valor("SELECT DESCRIPCION FROM PRY_DESCRIPCIONES"));
    }

    @Test
    public void descripcionesDeUnSubproyectoYProyectoSinPrograma() throws Exception {
        JFrame principal = Arranque.iniciar();
        // Subproject 7 is inserted and the data reloaded before it is selected, so the
        // Descripciones menu opens the form for that subproject.
        Prueba.ejecutar("INSERT INTO PRY_SUBPROYECTOS (PROYECTOID, ID, DESCRIPCION, MODALIDAD) VALUES (1, 7, 'Accion', 10)");
        Inicial.cargarDatos();
        Inicial.subProyecto.setIndice("7");
        Prueba.menu(principal, "Descripciones");
        DescripcionPropuesta forma = (DescripcionPropuesta) Prueba.forma(DescripcionPropuesta.class);
        assertEquals("Objetivo de la accion", ((SbToggleButton) botones(forma).get(0)).getText());
        // A subproject shows only two description types.
        assertEquals(2, botones(forma).size());
        Prueba.escribir(memo(forma, 1), "Objetivo");
        clic(forma, 1);
        // The saved row carries subproject 7 and type 2.
        assertEquals("7|2", Prueba.valor("SELECT SUBPROYECTOID||'|'||TIPODESCRIPCIONID FROM PRY_DESCRIPCIONES"));
        // Closes this form before the program is cleared and the menu is tried again.
        forma.salir();
        // Sin programa no hay forma
        Prueba.ejecutar("UPDATE PRY_PROYECTOS SET PROGRAMA=NULL");
        Prueba.menu(principal, "Descripciones");
        // With PROGRAMA null the menu shows only a message and no form can be found.
        assertTrue(Dialogos.texto().contains("debe tener asignado un programa"));
        assertNull(Prueba.forma(DescripcionPropuesta.class));
    }
} // Fin de DescripcionPropuestaTest
