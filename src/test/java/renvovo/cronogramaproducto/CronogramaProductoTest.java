/*
 * Opens the product schedule form from the main menu and checks that activity rows are stored for
 * the selected product, that 13 is refused as a start or end while 12 is kept, and that the form
 * stays closed without products or with SEMANAMESES null. Each test gets a fresh in-memory
 * database and disposes all frames at the end.
 */
package renvovo.cronogramaproducto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import conexion.ConexionHsqldbFD;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Prueba;

import java.awt.Frame;
import java.sql.ResultSet;

import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import widgets.SbCombo;

public class CronogramaProductoTest {
    private JFrame principal;

    @Before
    public void iniciar() throws Exception {
        principal = Arranque.iniciar();
        // Called again to clear the messages recorded during startup, so counts start at zero.
        Dialogos.iniciar();
    }

    @After
    public void cerrar() {
        Frame[] f = Frame.getFrames();
        // Disposed frames are no longer visible, so Prueba.forma cannot return a form left by
        // another test.
        for (int i = 0; i < f.length; i++) f[i].dispose();
    }

    private CronogramaProducto abrir() {
        Prueba.menu(principal, "Cronograma");
        return (CronogramaProducto) Prueba.forma(CronogramaProducto.class);
    }

    /** Row fila: activity number, activity, start, end */
    private JTextComponent campo(CronogramaProducto forma, int fila, int i) {
        RegistroVisualCronogramaProducto r = (RegistroVisualCronogramaProducto) Prueba.campos(forma, RegistroVisualCronogramaProducto.class).get(fila);
        return (JTextComponent) Prueba.campos(r, JTextComponent.class).get(i);
    }

    private void productos() throws Exception {
        // Two products, ids 50 and 51, for project 1; the list selects Prototipo on opening.
        Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS VALUES (1, 50, 'Prototipo', 'P', '1', '6', '01/02/2026', '30/06/2026', 'N', 1)");
        Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS VALUES (1, 51, 'Informe', 'P', '2', '6', '01/02/2026', '30/06/2026', 'N', 2)");
    }

    @Test
    public void guardaActividadesDeCadaProducto() throws Exception {
        productos();
        CronogramaProducto forma = abrir();
        SbCombo lista = (SbCombo) Prueba.campos(forma, SbCombo.class).get(0);
        assertEquals(2, lista.getItemCount());
        assertEquals("Prototipo", lista.getValor());
        java.util.List filas = Prueba.campos(forma, RegistroVisualCronogramaProducto.class);
        assertEquals(3, filas.size());
        assertEquals("MESES", ((RegistroVisualCronogramaProducto) filas.get(2)).semanasMeses.getText());
        String[][] v = {{"2", "Pruebas", "4", "12"}, {"1", "Diseno", "1", "3"}};
        for (int f = 0; f < 2; f++) {
            // setText fires no focus events, so these values skip the validation run on focus
            // loss.
            for (int i = 0; i < 4; i++) campo(forma, f, i).setText(v[f][i]);
        }
        Prueba.boton(forma, "Guardar").doClick();
        ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsultaSentencia("SELECT NUMEROACTIVIDAD, ACTIVIDAD, INICIO, FIN, PROYECTOID, SUBPROYECTOID, RESULTADOID FROM PRY_CRONOGRAMAS ORDER BY NUMEROACTIVIDAD");
        String s = "";
        while (rs.next()) {
            for (int i = 1; i <= 7; i++) s += rs.getString(i) + (i < 7 ? "," : ";");
        }
        // Rows come back by activity number, each linked to project 1, subproject -1 and product
        // 50.
        assertEquals("1,Diseno,1,3,1,-1,50;2,Pruebas,4,12,1,-1,50;", s);
        lista.setSelectedIndex(1);
        // Changing product reloads the rows: the second has none, and going back shows the saved
        // ones.
        assertEquals("", campo(forma, 0, 1).getText());
        lista.setSelectedIndex(0);
        assertEquals("Diseno", campo(forma, 0, 1).getText());
        assertEquals("Pruebas", campo(forma, 1, 1).getText());
        // A refused month empties the new row: it is not stored
        Prueba.escribir(campo(forma, 2, 2), "13");
        campo(forma, 1, 3).setText("10");
        Prueba.boton(forma, "Guardar").doClick();
        assertEquals("2", Prueba.valor("SELECT COUNT(*) FROM PRY_CRONOGRAMAS"));
        assertEquals("10", Prueba.valor("SELECT FIN FROM PRY_CRONOGRAMAS WHERE NUMEROACTIVIDAD = 2"));
        assertEquals(1, Dialogos.mensajes().size());
    }

    @Test
    public void reglasDeDuracionProductosYSemanasMeses() throws Exception {
        assertEquals(null, abrir());
        assertEquals("Primero debe insertar un resultado", Dialogos.mensajes().get(0));
        productos();
        CronogramaProducto forma = abrir();
        for (int i = 2; i < 4; i++) {
            JTextComponent c = campo(forma, 0, i);
            Prueba.escribir(c, "13");
            assertEquals("", c.getText());
            Prueba.escribir(c, "12");
            assertEquals("12", c.getText());
        }
        // One message from the first opening, plus one refusal per column.
        assertEquals(3, Dialogos.mensajes().size());
        assertTrue(Dialogos.mensajes().get(2).toString().startsWith("El campo Fin"));
        forma.dispose();
        Prueba.ejecutar("UPDATE PRY_PROYECTOS SET SEMANAMESES = NULL");
        Dialogos.limpiar();
        assertEquals(null, abrir());
        // With SEMANAMESES null the form again stays closed, with a message ending in Proyecto
        // Generalidades.
        assertTrue(Dialogos.mensajes().get(0).toString().endsWith("Proyecto Generalidades"));
    }
}
