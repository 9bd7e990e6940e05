package ralvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Prueba;
import renvovo.descripciones.RegistroDescripcionDB;
import renvovo.descripciones.RegistroVisualDescripcion;
import widgets.SbCampoMemo;

/** Reglas del bloque: insertar, actualizar, eliminar, consultar y campos requeridos. */
public class SbBloqueTest {

    private static SbCampoMemo memo(RegistroVisualDescripcion vista) {
        List memos = Prueba.campos(vista, SbCampoMemo.class);
        return (SbCampoMemo) memos.get(1);
    }

    private static RegistroVisualDescripcion vista(int tipo) {
        RegistroVisualDescripcion v = new RegistroVisualDescripcion();
        v.setTipoDescripcion(new Integer(tipo));
        v.setSubproyectoID(new Integer(-1));
        return v;
    }

    @Test
    public void guardarActualizarEliminarYRecorrer() throws Exception {
        Arranque.iniciar();
        SbBloque bloque = new SbBloque("PRY_DESCRIPCIONES", new RegistroDescripcionDB());
        RegistroVisualDescripcion v = vista(3);
        bloque.setRegistroVisual(v);
        Object[] campos = { "proyectoId", "subProyectoId" };
        Object[] valores = { new Integer(1), new Integer(-1) };
        bloque.consultar(campos, valores, "orden");
        // Una vista nueva se inserta con la llave de la secuencia
        Prueba.escribir(memo(v), "Resumen");
        assertTrue(bloque.validar());
        bloque.insertar();
        assertEquals("100", Prueba.valor("SELECT ID FROM PRY_DESCRIPCIONES WHERE ORDEN=10"));
        assertEquals("100", bloque.getKeyAt(0));
        // Un registro mostrado se actualiza
        Prueba.escribir(memo(v), "Resumen corregido");
        bloque.insertar();
        assertEquals("1", Prueba.valor("SELECT COUNT(*) FROM PRY_DESCRIPCIONES"));
        assertEquals("Resumen corregido", Prueba.valor("SELECT DESCRIPCION FROM PRY_DESCRIPCIONES"));
        // Pasado el ultimo registro la vista queda vacia para uno nuevo, de otro tipo
        bloque.siguiente();
        assertEquals("", memo(v).getValor());
        assertEquals("0", bloque.getKeyAt(0));
        v.setTipoDescripcion(new Integer(4));
        Prueba.escribir(memo(v), "Antecedentes");
        bloque.insertar();
        // La consulta ordena por ORDEN: el tipo 4 (orden 9) va primero
        bloque.consultar(campos, valores, "orden");
        assertEquals("Antecedentes", memo(v).getValor());
        bloque.siguiente();
        assertEquals("Resumen corregido", memo(v).getValor());
        bloque.anterior();
        assertEquals("Antecedentes", memo(v).getValor());
        // El filtro deja fuera otro subproyecto
        Object[] otro = { new Integer(1), new Integer(7) };
        bloque.consultar(campos, otro);
        assertEquals("0", bloque.getKeyAt(0));
        // Eliminar borra el registro que muestra la vista
        bloque.consultar(campos, valores, "orden");
        bloque.eliminar();
        assertEquals("1", Prueba.valor("SELECT COUNT(*) FROM PRY_DESCRIPCIONES"));
        assertEquals("Resumen corregido", memo(v).getValor());
    }

    @Test
    public void unCampoRequeridoVacioNoSeGuarda() throws Exception {
        Arranque.iniciar();
        SbBloque bloque = new SbBloque("PRY_DESCRIPCIONES", new RegistroDescripcionDB());
        RegistroVisualDescripcion v = vista(3);
        bloque.setRegistroVisual(v);
        // Una vista nueva sin tocar pasa y no guarda nada
        assertTrue(bloque.validar());
        Prueba.escribir(memo(v), "x");
        Prueba.escribir(memo(v), "");
        assertFalse(bloque.validar());
        assertTrue(Dialogos.texto().contains("es requerido"));
        assertEquals("0", Prueba.valor("SELECT COUNT(*) FROM PRY_DESCRIPCIONES"));
    }
} // Fin de SbBloqueTest
