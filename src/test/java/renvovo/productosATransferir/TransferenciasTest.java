/*
 * Tests the transfers form, its child form of products to transfer, and the XML export built from
 * them. Transferencias opens from the main menu, and its button opens ProductosATransferir, which
 * keeps the parent disabled until Salir. Detail rows in any of the five PRY_TRANS tables block
 * deleting a product. generar runs the Generar XML menu, takes the file path from the last
 * recorded dialog, parses the file and deletes it. The export is checked first for the project and
 * then for a selected subproject.
 */
package renvovo.productosATransferir;

import static org.junit.Assert.*;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Inicial;
import renvovo.Prueba;
import renvovo.transferencias.Transferencias;

import java.io.BufferedWriter;
import java.io.File;
import java.io.StringWriter;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;

import widgets.SbCampoMemo;
import widgets.SbCombo;
import widgets.SbTextField;

public class TransferenciasTest {
	private JFrame principal;

	@Before
	public void iniciar() throws Exception {
		principal = Arranque.iniciar();
	}

	/** Abre Transferencias y sus productos a transferir */
	private JFrame productos(JFrame t) {
		Prueba.boton(t, "Productos a transferir").doClick();
		return (JFrame) Prueba.forma(ProductosATransferir.class);
	}

	/** La transferencia, luego sus productos con proyecto y subproyecto -1; la forma padre queda deshabilitada mientras. */
	@Test
	public void transferenciaYProductos() throws Exception {
		Prueba.menu(principal, "Transferencias");
		JFrame t = (JFrame) Prueba.forma(Transferencias.class);
		Prueba.escribir((JTextComponent) Prueba.campos(t, SbCampoMemo.class).get(0), "Al sector");
		Prueba.boton(t, "Guardar").doClick();
		assertEquals("Al sector", Prueba.valor("SELECT DESCRIPCION FROM PRY_TRANSFERENCIAS WHERE PROYECTOID=1 AND SUBPROYECTOID=-1"));
		// Only one transfer exists, so the unfiltered query returns its id.
		String tid = Prueba.valor("SELECT ID FROM PRY_TRANSFERENCIAS");

		JFrame p = productos(t);
		assertFalse(t.isEnabled());
		// The child form shows six product rows.
		assertEquals(6, Prueba.campos(p, RegistroVisualProductoATransferir.class).size());
		((SbCombo) Prueba.campos(p, SbCombo.class).get(0)).setSelectedIndex(1);
		Prueba.escribir((JTextComponent) Prueba.campos(p, SbTextField.class).get(0), "Manual de uso");
		Prueba.boton(p, "Guardar").doClick();
		assertEquals(tid + "|31|1|-1", Prueba.valor("SELECT TRANSFERENCIA_ID||'|'||TIPO_PRODUCTO_ID||'|'||PROYECTO_ID||'|'||SUBPROYECTO_ID FROM PRY_PRODUCTOS_TRANSFERENCIA WHERE DESCRIPCION='Manual de uso'"));
		assertEquals("Software", ((SbCombo) Prueba.campos(p, SbCombo.class).get(0)).getValor());
		Prueba.boton(p, "Salir").doClick();
		assertTrue(t.isEnabled());
		// Built directly with no parent form, it still shows itself and can be closed with salir.
		ProductosATransferir sinPadre = new ProductosATransferir("productosATransferir");
		assertTrue(sinPadre.isVisible());
		sinPadre.salir();
	}

	/** Un producto con filas en cualquiera de las cinco tablas de detalle no se elimina; sin ellas si. */
	@Test
	public void eliminarProducto() throws Exception {
		// Seeds transfer 7 with product 8. Each loop pass adds one detail row in a different table
		// pointing at product 8, tries Eliminar, then removes that row again.
		Prueba.ejecutar("INSERT INTO PRY_TRANSFERENCIAS VALUES (1, 7, 'T', -1)");
		Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS_TRANSFERENCIA VALUES (7, 8, 'Con detalle', 30, 1, -1)");
		Prueba.menu(principal, "Transferencias");
		JFrame p = productos((JFrame) Prueba.forma(Transferencias.class));
		String[] tablas = { "SECTORES", "COBERTURAS", "DESTINATARIOS", "CENTROS", "ACTIVIDADES" };
		for (int i = 0; i < tablas.length; i++) {
			Prueba.ejecutar("INSERT INTO PRY_TRANS_" + tablas[i] + " (PROYECTOID, ID, TRANSFERENCIA_ID, PRODUCTO_TRANSFERENCIA_ID) VALUES (1, 9, 7, 8)");
			Dialogos.limpiar();
			Prueba.boton(p, "Eliminar").doClick();
			// The table name is the assertion message, so a failure names the table that did not
			// block the delete.
			assertTrue(tablas[i], Dialogos.texto().indexOf("No se puede Eliminar el Producto a Trnasferir") >= 0);
			assertEquals(tablas[i], "1", Prueba.valor("SELECT COUNT(*) FROM PRY_PRODUCTOS_TRANSFERENCIA"));
			Prueba.ejecutar("DELETE FROM PRY_TRANS_" + tablas[i]);
		}
		// With all five detail tables empty, the product is deleted.
		Prueba.boton(p, "Eliminar").doClick();
		assertEquals("0", Prueba.valor("SELECT COUNT(*) FROM PRY_PRODUCTOS_TRANSFERENCIA"));
	}

	/** Genera el XML por el menu y lo lee (falla si no esta bien formado) */
	private Document generar() throws Exception {
		Dialogos.limpiar();
		Prueba.menu(principal, "Generar XML");
		List m = Dialogos.mensajes();
		// The path of the written file is the text of the last message recorded during the menu
		// action.
		File f = new File((String) m.get(m.size() - 1));
		Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
		// The file is removed once parsed, so each call starts without a leftover file.
		f.delete();
		return d;
	}

	private static String texto(Document d, String elemento) {
		// Returns the trimmed text of the first element with that tag; if the tag is absent,
		// item(0) is null and the call throws.
		return d.getElementsByTagName(elemento).item(0).getTextContent().trim();
	}

	/** El XML del proyecto y luego el del subproyecto: productos, texto del tipo y detalles. */
	@Test
	public void generarXML() throws Exception {
		Prueba.ejecutar("INSERT INTO PRY_TRANSFERENCIAS VALUES (1, 7, 'T', -1)");
		// The description holds & and <, and it must come back unchanged after parsing, so the
		// export has to write them so the file still parses.
		Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS_TRANSFERENCIA VALUES (7, 8, 'Guia & <manual>', 31, 1, -1)");
		Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS_TRANSFERENCIA VALUES (7, 9, 'Otro', 30, 1, -1)");
		Prueba.ejecutar("INSERT INTO PRY_TRANS_CENTROS VALUES (1, 1, 7, 8, 'Centro Norte')");
		Prueba.ejecutar("INSERT INTO PRY_TRANS_ACTIVIDADES VALUES (1, 1, 7, 8, 'Taller', 3)");
		Document d = generar();
		// Project export: one product block holding two products, with type 31 written as
		// Software.
		assertEquals(1, d.getElementsByTagName("PRODUCTOS_TRANSF").getLength());
		assertEquals(2, d.getElementsByTagName("PRODUCTO_A_TRANFERIR").getLength());
		assertEquals("Software", texto(d, "TIPO_PRODUCTO_TEXTO"));
		assertEquals("Guia & <manual>", texto(d, "DESCRIPCION_PRODUCTO"));
		// One detail block with an entry per product; the first entry includes product 8's center
		// and activity.
		assertEquals(1, d.getElementsByTagName("PRODUCTOS_TRANSF_DETALLE").getLength());
		assertEquals(2, d.getElementsByTagName("PRODUCTO_A_TRANFERIR_DETALLE").getLength());
		String detalle = texto(d, "PRODUCTO_A_TRANFERIR_DETALLE");
		assertTrue(detalle, detalle.indexOf("Centro Norte") >= 0 && detalle.indexOf("Taller") >= 0);

		// Adding subproject 5 and selecting it switches the export to the _SUB block, which holds
		// only its product, type 32 written as Prototipo.
		Prueba.ejecutar("INSERT INTO PRY_SUBPROYECTOS (PROYECTOID, ID, DESCRIPCION) VALUES (1, 5, 'Accion uno')");
		Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS_TRANSFERENCIA VALUES (7, 10, 'De la accion', 32, 1, 5)");
		Inicial.cargarDatos();
		Inicial.subProyecto.setIndice("5");
		d = generar();
		assertEquals(0, d.getElementsByTagName("PRODUCTOS_TRANSF").getLength());
		assertEquals(1, d.getElementsByTagName("PRODUCTOS_TRANSF_SUB").getLength());
		assertEquals("Prototipo", texto(d, "TIPO_PRODUCTO_TEXTO"));

		// A writer closed in advance makes every write throw, yet both block methods are still
		// expected to return true for product 8.
		BufferedWriter cerrado = new BufferedWriter(new StringWriter());
		cerrado.close();
		RegistroProductosATransferirDB r = new RegistroProductosATransferirDB("-1");
		r.ID = new Integer(8);
		assertTrue(r.getBloqueXML(cerrado, 1, 1, false));
		assertTrue(r.getBloqueXMLAlterno(cerrado, 1, 1, false));
	}
}
