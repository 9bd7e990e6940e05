/*
 * Tests the entities form opened from the main menu: editing the project's own entity, moving
 * between records, creating an entity and requiring its role. abrir must run before pulsar and the
 * field checks, because it stores the form together with its first text field and first combo,
 * which act as the name and the role. Results are checked with SQL on PRY_ENTIDADES and
 * PRY_PROYECTOS and on the Inicial.proyecto selector.
 */
package renvovo.entidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Inicial;
import renvovo.Prueba;
import widgets.SbCombo;
import widgets.SbTextField;

public class EntidadesTest {
    private JFrame principal;
    private Entidades forma;
    private SbTextField nombre;
    private SbCombo rol;

    @Before
    public void iniciar() throws Exception {
        principal = Arranque.iniciar();
    }

    private void abrir() {
        Prueba.menu(principal, "Entidades");
        forma = (Entidades) Prueba.forma(Entidades.class);
        nombre = (SbTextField) Prueba.campos(forma, SbTextField.class).get(0);
        rol = (SbCombo) Prueba.campos(forma, SbCombo.class).get(0);
    }

    private void pulsar(String boton) {
        Prueba.boton(forma, boton).doClick();
    }

    /** Cambiar el nombre de la entidad del proyecto y salir cambia el titulo del proyecto. */
    @Test
    public void cambiarNombreYSalir() throws Exception {
        abrir();
        assertEquals("Entidad Proponente", nombre.getValor());
        assertEquals("Proponente", rol.getValor());
        Prueba.escribir(nombre, "Fundacion Norte");
        pulsar("Guardar");
        assertEquals("Fundacion Norte", Prueba.valor("SELECT DESCRIPCION FROM PRY_ENTIDADES WHERE ID = 1"));
        // Leaving the form copies the renamed entity into the project description and into the
        // project selector in Inicial.
        pulsar("Salir");
        assertEquals("Fundacion Norte", Prueba.valor("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID = 1"));
        assertEquals("Fundacion Norte", Inicial.proyecto.getValor());
    }

    /** Recorrido, entidad nueva con la institucion, rol requerido, y salir sin el campo oculto. */
    @Test
    public void reglas() throws Exception {
        // Removes every FD_CAMPOS_OCULTOS row, which changes what Salir does, as the last
        // assertion shows.
        Prueba.ejecutar("DELETE FROM FD_CAMPOS_OCULTOS");
        abrir();
        pulsar("Siguiente");
        assertEquals("Entidad Cooperante", nombre.getValor());
        pulsar("Siguiente");
        // Moving past the last stored entity shows a blank record for a new one.
        assertEquals("", nombre.getValor());
        Prueba.escribir(nombre, "Universidad Sur");
        pulsar("Guardar");
        // Without a role, Guardar only shows the message and inserts nothing.
        assertTrue(Dialogos.texto().indexOf("El campo Rol es requerido") >= 0);
        assertEquals("0", Prueba.valor("SELECT COUNT(*) FROM PRY_ENTIDADES"
                + " WHERE DESCRIPCION = 'Universidad Sur'"));
        // Role index 2 is stored as ROL_ENTIDAD 3, and the new entity gets institution 2.
        rol.setSelectedIndex(2);
        pulsar("Guardar");
        assertEquals("2", Prueba.valor("SELECT INSTITUCIONID FROM PRY_ENTIDADES"
                + " WHERE DESCRIPCION = 'Universidad Sur' AND ROL_ENTIDAD = 3"));
        pulsar("Anterior");
        pulsar("Anterior");
        assertEquals("Entidad Proponente", nombre.getValor());
        Prueba.escribir(nombre, "Otro nombre");
        pulsar("Guardar");
        pulsar("Salir");
        // With no hidden-field rows the project keeps its seeded name, even though entity 1 was
        // renamed and saved.
        assertEquals("Proyecto de innovacion", Prueba.valor("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID = 1"));
    }
}
