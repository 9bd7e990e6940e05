/*
 * Starts the whole program and checks the main window, the reuse of a file database on a second
 * start, and the Ayuda button, which launches the command named by the navegador system property
 * with the form's help page.
 */
package renvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Test;

import renvovo.entidades.Entidades;

/** El inicio del programa y la ayuda de las formas. */
public class FormularioTest {

    @Test
    public void inicioMuestraElProyectoYReusaLaBaseDeDatos() throws Exception {
        File dir = Files.createTempDirectory("bd").toFile();
        // A file URL in a fresh temporary directory lets the data outlive the first start.
        System.setProperty("bd.url", "jdbc:hsqldb:file:" + dir + "/f");
        Formulario2004.main(new String[0]);
        JFrame principal = (JFrame) Prueba.forma(Formulario2004.class);
        assertEquals("Proyecto", principal.getJMenuBar().getMenu(0).getText());
        assertEquals("Acciones de Aprendizaje", principal.getJMenuBar().getMenu(1).getText());
        assertEquals("Proyecto de innovacion", Inicial.proyecto.getValor());
        assertFalse(Inicial.subProyecto.isVisible());
        assertFalse(Inicial.labelSubProyecto.isVisible());
        Prueba.ejecutar("UPDATE PRY_PROYECTOS SET DESCRIPCION='Guardado' WHERE ID=1");
        // SHUTDOWN closes the database and writes it to its files before the same URL is opened
        // again.
        Prueba.ejecutar("SHUTDOWN");
        principal.dispose();
        // Segundo inicio sobre el mismo archivo, y otra institucion
        System.setProperty("institucion.id", "3");
        Formulario2004.main(new String[0]);
        // Cleared right after startup so the property does not carry into later tests.
        System.clearProperty("institucion.id");
        principal = (JFrame) Prueba.forma(Formulario2004.class);
        assertEquals("Subproyectos", principal.getJMenuBar().getMenu(1).getText());
        assertEquals("Guardado", Prueba.valor("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID=1"));
        // A single row shows the second start did not add another project.
        assertEquals("1", Prueba.valor("SELECT COUNT(*) FROM PRY_PROYECTOS"));
    }

    @Test
    public void ayudaLanzaElNavegadorConLaPaginaDeLaForma() throws Exception {
        JFrame principal = Arranque.iniciar();
        File salida = File.createTempFile("ayuda", ".txt");
        File guion = File.createTempFile("navegador", ".sh");
        // The script writes its first argument, the page given to the command, into salida.
        Files.write(guion.toPath(), ("#!/bin/sh\necho \"$1\" > " + salida + "\n").getBytes());
        guion.setExecutable(true);
        System.setProperty("navegador", guion.getPath());
        Prueba.menu(principal, "Entidades");
        Entidades forma = (Entidades) Prueba.forma(Entidades.class);
        Prueba.boton(forma, "Ayuda").doClick();
        // The command runs in its own process, so the test waits before reading the file.
        Thread.sleep(1000);
        assertTrue(new String(Files.readAllBytes(salida.toPath())).contains("hlp/entidad/entidad_1.htm"));
        // Sin pagina de la forma, la inicial
        forma.setArchivoAyuda(null);
        Prueba.boton(forma, "Ayuda").doClick();
        Thread.sleep(1000);
        assertTrue(new String(Files.readAllBytes(salida.toPath())).contains("hlp/sena_csh.htm"));
        assertEquals(0, Dialogos.mensajes().size());
        // Un comando que no arranca muestra el error
        System.setProperty("navegador", "/no/existe/navegador");
        Prueba.boton(forma, "Ayuda").doClick();
        // Dialogos.texto first waits for pending events, so the error dialog is recorded.
        assertTrue(Dialogos.texto().contains("No se pudo lanzar el navegador"));
    }
} // Fin de FormularioTest
