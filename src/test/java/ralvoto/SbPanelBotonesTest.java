/*
 * Builds button panels from a pipe-separated records file and from database tables, then checks
 * which buttons appear, in what order, and what id and attached value the selected button reports.
 * Every test needs the program started first, so the class setup does that once and writes the
 * shared file.
 */
package ralvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import renvovo.Arranque;
import renvovo.Prueba;
import widgets.SbToggleButton;

/** Paneles de botones leidos de un archivo de registros y de la base de datos. */
public class SbPanelBotonesTest {
    /**
     * Written once in iniciar and only read by the tests afterwards.
     */
    private static File archivo;

    @BeforeClass
    public static void iniciar() throws Exception {
        Arranque.iniciar();
        archivo = File.createTempFile("botones", ".txt");
        // Each row has six pipe-separated fields; the results below show the third, fourth and
        // fifth fields acting as filters and the sixth becoming the attached value.
        Files.write(archivo.toPath(), ("1|Uno|2|5|C|anexo1\n2|Dos|2|6|C|anexo2\n"
                + "3|Tres|3|5|C|anexo3\n4|Cuatro|2|5|D|anexo4\n").getBytes());
    }

    /**
     * Button labels in tree order, so one string such as [Uno, Cuatro] can be compared.
     */
    private static List textos(SbPanelBotones panel) {
        List textos = new ArrayList();
        List botones = Prueba.campos(panel.getPanel(), SbToggleButton.class);
        for (int i = 0; i < botones.size(); i++) {
            textos.add(((SbToggleButton) botones.get(i)).getText());
        }
        return textos;
    }

    @Test
    public void botonesDeUnArchivoFiltradosPorInstitucionDependenciaYFinanciacion() {
        String f = archivo.getPath();
        // Filtering the third field on 2 keeps rows 1, 2 and 4, because row 3 has 3 there.
        SbPanelBotones tres = new SbPanelBotones(f, new Integer(2));
        assertEquals("[Uno, Dos, Cuatro]", textos(tres).toString());
        // tres filas de 20 con su espacio caben en el panel
        assertTrue(tres.getPanel().getPreferredSize().height >= 75);
        // Adding 5 for the fourth field also drops Dos, whose fourth field is 6.
        assertEquals("[Uno, Cuatro]", textos(new SbPanelBotones(f, new Integer(2), new Integer(5))).toString());
        // The text C filters the fifth field and drops Cuatro, which has D, while the null last
        // argument leaves the fourth field unfiltered.
        assertEquals("[Uno, Dos]", textos(new SbPanelBotones(f, 5, new Integer(2), "C", null)).toString());
        SbPanelBotones panel = new SbPanelBotones(f, 5, new Integer(2), "C", new Integer(5));
        assertEquals("[Uno]", textos(panel).toString());
        final List fuentes = new ArrayList();
        panel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fuentes.add(e.getSource());
            }
        });
        ((SbToggleButton) Prueba.campos(panel.getPanel(), SbToggleButton.class).get(0)).doClick();
        // The click selects the first button, whose model holds id 1 and anexo1, and the panel
        // forwards the action with itself as the source.
        assertEquals("1", panel.getActualId());
        assertEquals("anexo1", panel.getActualAnexo());
        assertSame(panel, fuentes.get(0));
        // Without the fifth-field filter this panel holds Uno, Dos and Cuatro, so index 2 is the
        // row carrying anexo4.
        SbPanelBotones conAnexo = new SbPanelBotones(f, 5, new Integer(2));
        ((SbToggleButton) Prueba.campos(conAnexo.getPanel(), SbToggleButton.class).get(2)).doClick();
        assertEquals("anexo4", conAnexo.getActualAnexo());
    }

    @Test
    public void archivoMalFormadoImprimeElError() throws Exception {
        File malo = File.createTempFile("malo", ".txt");
        Files.write(malo.toPath(), "1|Uno\n".getBytes());
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream antes = System.err;
        // The buffer replaces System.err only inside try, and finally restores it even when the
        // assertion fails.
        System.setErr(new PrintStream(err));
        try {
            // A row with two of the six fields yields an empty panel, and the constructor returns
            // normally.
            assertEquals(0, new SbPanelBotones(malo.getPath(), new Integer(2)).getPanel().getComponentCount());
        } finally {
            System.setErr(antes);
        }
        assertTrue(err.toString().contains("db.RecordsFileException"));
    }

    @Test
    public void botonesDeLaBaseDeDatos() {
        SbPanelBotones valores = new SbPanelBotones("FD_VALORES");
        Object[] campos = { "DEFINICION" };
        Object[] modalidad = { "MODALIDAD" };
        valores.cargarBotones(campos, modalidad);
        assertEquals("[Presencial, A distancia (desescolarizada), Presencial y a distancia, Virtual]",
                textos(valores).toString());

        SbPanelBotones descripciones = new SbPanelBotones("FD_DESCRIPCIONES");
        Object[] sub = { "SUBPROYECTO" };
        Object[] n = { "N" };
        descripciones.cargarBotones(sub, n, 6, "LENGTH(valor_definicion)||'-'||valor_definicion");
        assertEquals("[Antecedentes, Resumen del proyecto]", textos(descripciones).toString());
        final List ids = new ArrayList();
        descripciones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ids.add(((SbPanelBotones) e.getSource()).getActualId());
            }
        });
        // Selecting the first button fires the listener once, here with id 4, and sets the anexo
        // to that row's text.
        descripciones.setSelectedPrimero();
        assertEquals("[4]", ids.toString());
        assertEquals("Describa los antecedentes del proyecto.", descripciones.getActualAnexo());

        SbPanelBotones entidades = new SbPanelBotones("PRY_ENTIDADES");
        Object[] inst = { "INSTITUCIONID" };
        Object[] dos = { new Integer(2) };
        // The last argument, cuadro, becomes the attached value of the selected button.
        entidades.cargarBotonesFD("PRY_ENTIDADES", "ID, DESCRIPCION", inst, dos, "ID", "cuadro");
        entidades.setSelectedPrimero();
        assertEquals("[Entidad Proponente, Entidad Cooperante]", textos(entidades).toString());
        assertEquals("1", entidades.getActualId());
        assertEquals("cuadro", entidades.getActualAnexo());
    }
} // Fin de SbPanelBotonesTest
