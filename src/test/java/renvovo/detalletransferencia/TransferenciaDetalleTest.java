/*
 * Tests the transfer detail form, whose tabs store sectors, coverage, recipients, centers and
 * activities for the transfer product chosen in a combo. abrir seeds transfer 500 of project 1,
 * optionally with products 501 and 502, then opens the form through its menu. It keeps the form
 * and its tab pane in fields that the helpers read, so abrir must run before any helper. Rows are
 * read back straight from HSQLDB and flattened into strings for comparison. The cases cover saving
 * per tab, the activity total, deleting the focused row, switching products and the alerts shown
 * when data is missing.
 */
package renvovo.detalletransferencia;

import static org.junit.Assert.*;

import conexion.ConexionHsqldb;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Prueba;

import java.awt.Container;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import widgets.SbCombo;
import widgets.SbLabel;

public class TransferenciaDetalleTest {
	private JFrame principal;
	/**
	 * Null after abrir when the menu shows an alert instead of the form.
	 */
	private TransferenciaDetalle forma;
	private JTabbedPane fichas;

	@Before
	public void iniciar() throws Exception {
		principal = Arranque.iniciar();
	}

	/** Transferencia 500 del proyecto 1 con los productos 501 y 502 (si productos), y la forma por su menu */
	private void abrir(boolean productos) throws Exception {
		Prueba.ejecutar("INSERT INTO PRY_TRANSFERENCIAS VALUES (1, 500, 'Transferencia uno', -1)");
		if (productos) {
			Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS_TRANSFERENCIA VALUES (500, 501, 'Guia', 30, 1, -1)");
			Prueba.ejecutar("INSERT INTO PRY_PRODUCTOS_TRANSFERENCIA VALUES (500, 502, 'Programa', 31, 1, -1)");
		}
		Prueba.menu(principal, "Detalles de transferencia");
		forma = (TransferenciaDetalle) Prueba.forma(TransferenciaDetalle.class);
		// The tab pane is looked up only when the form opened, so the alert-only test can call
		// abrir without failing.
		if (forma != null)
			fichas = (JTabbedPane) Prueba.campos(forma, JTabbedPane.class).get(0);
	}

	/** Componentes de la clase en la ficha i */
	private List en(int ficha, Class clase) {
		// Components are searched only inside the tab's own container, so indexes restart at 0 in
		// every tab.
		return Prueba.campos((Container) fichas.getComponentAt(ficha), clase);
	}

	private JTextField texto(int ficha, int n) {
		return (JTextField) en(ficha, JTextField.class).get(n);
	}

	private SbCombo combo(int ficha, int n) {
		return (SbCombo) en(ficha, SbCombo.class).get(n);
	}

	private String total() {
		// The first label of tab 4, the activities tab, holds the text "Total: n".
		return ((SbLabel) en(4, SbLabel.class).get(0)).getText();
	}

	/** Cambia de ficha y pulsa el boton */
	private void pulsar(int ficha, String boton) {
		// The tab is selected first because Guardar and Eliminar act on the current tab, as the
		// delete step below expects.
		fichas.setSelectedIndex(ficha);
		Prueba.boton(forma, boton).doClick();
	}

	/**
	 * Joins every column of every row, with commas between columns and a semicolon after each row.
	 * A row (1, 500, 501, 41) becomes "1,500,501,41;", and no rows give an empty string.
	 */
	private static String filas(String sql) throws Exception {
		ResultSet rs = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement().executeQuery(sql);
		StringBuffer s = new StringBuffer();
		int n = rs.getMetaData().getColumnCount();
		while (rs.next())
			for (int i = 1; i <= n; i++)
				s.append(rs.getObject(i)).append(i == n ? ";" : ",");
		rs.close();
		return s.toString();
	}

	@Test
	public void guardaUnSectorDelProductoElegido() throws Exception {
		abrir(true);
		assertNotNull(forma);
		// The first combo of the whole form is the product selector, listing both seeded products
		// with the first one selected.
		SbCombo productos = (SbCombo) Prueba.campos(forma, SbCombo.class).get(0);
		assertEquals(2, productos.getItemCount());
		assertEquals("Guia", productos.getValor());
		assertEquals("Transferencia uno", ((SbLabel) Prueba.campos(forma, SbLabel.class).get(1)).getText());
		// Choosing the second sector option in tab 0 saves sector 41, which is shown back as
		// Industrial.
		combo(0, 0).setSelectedIndex(1);
		pulsar(0, "Guardar");
		assertEquals("1,500,501,41;", filas("SELECT PROYECTOID, TRANSFERENCIA_ID, PRODUCTO_TRANSFERENCIA_ID, SECTOR_ID FROM PRY_TRANS_SECTORES"));
		assertEquals("Industrial", combo(0, 0).getValor());
	}

	@Test
	public void cadaFichaGuardaSusFilasDelProductoYSumaLasActividades() throws Exception {
		abrir(true);
		String[] mensajes = { "Sectores transferencia", "Cobertura transferencia", "Destinatarios transferencia", "Centros transferencia", "Actividades transferencia" };
		// Visiting the tabs from last to first checks that each selection puts that tab's message
		// in the status bar.
		for (int i = 4; i >= 0; i--) {
			fichas.setSelectedIndex(i);
			assertEquals(mensajes[i], forma.getBarraEstado().getText());
		}
		Prueba.escribir(texto(1, 0), "Bogota");
		pulsar(1, "Guardar");
		combo(2, 0).setSelectedIndex(1);
		Prueba.escribir(texto(2, 0), "30");
		pulsar(2, "Guardar");
		Prueba.escribir(texto(3, 0), "Centro Norte");
		pulsar(3, "Guardar");
		Prueba.escribir(texto(4, 0), "Manual");
		Prueba.escribir(texto(4, 1), "10");
		Prueba.escribir(texto(4, 2), "Taller");
		Prueba.escribir(texto(4, 3), "25");
		pulsar(4, "Guardar");
		// The two activity rows, 10 and 25, add up to 35.
		assertEquals("Total: 35", total());
		String fila = "SELECT PROYECTOID, TRANSFERENCIA_ID, PRODUCTO_TRANSFERENCIA_ID, ";
		assertEquals("1,500,501,Bogota;", filas(fila + "LUGAR FROM PRY_TRANS_COBERTURAS"));
		// The second recipient type is stored as id 51 with quantity 30.
		assertEquals("1,500,501,51,30;", filas(fila + "TIPO_DESTINATARIO_ID, CANTIDAD FROM PRY_TRANS_DESTINATARIOS"));
		assertEquals("1,500,501,Centro Norte;", filas(fila + "CENTRO FROM PRY_TRANS_CENTROS"));
		assertEquals("1,500,501,Manual,10;1,500,501,Taller,25;", filas(fila + "ACTIVIDAD, VALOR FROM PRY_TRANS_ACTIVIDADES ORDER BY ID"));

		// Eliminar borra la fila que tuvo el foco en la ficha actual; el total sigue
		Prueba.enfocar(texto(4, 2));
		pulsar(4, "Eliminar");
		assertEquals("Manual,10;", filas("SELECT ACTIVIDAD, VALOR FROM PRY_TRANS_ACTIVIDADES"));
		assertEquals("Total: 10", total());

		// Otro producto: sus filas (ninguna) y lo guardado va a ese producto
		SbCombo productos = (SbCombo) Prueba.campos(forma, SbCombo.class).get(0);
		// Switching to product 502 reloads every tab with that product's rows, none here, so the
		// fields are empty and the total resets to 0.
		productos.setSelectedIndex(1);
		assertEquals("", texto(3, 0).getText());
		assertEquals("", texto(4, 0).getText());
		assertEquals("Total: 0", total());
		Prueba.escribir(texto(3, 0), "Centro Sur");
		pulsar(3, "Guardar");
		assertEquals("502,Centro Sur;", filas("SELECT PRODUCTO_TRANSFERENCIA_ID, CENTRO FROM PRY_TRANS_CENTROS WHERE CENTRO = 'Centro Sur'"));
		// Back on product 501, its saved center and the remaining total of 10 reappear.
		productos.setSelectedIndex(0);
		assertEquals("Centro Norte", texto(3, 0).getText());
		assertEquals("Total: 10", total());
	}

	@Test
	public void sinTransferenciaOSinProductosSoloAlerta() throws Exception {
		// Without any transfer the menu opens no form; with a transfer but no products, abrir also
		// gets null. Two alerts are recorded across both attempts.
		Prueba.menu(principal, "Detalles de transferencia");
		assertNull(Prueba.forma(TransferenciaDetalle.class));
		abrir(false);
		assertNull(forma);
		assertEquals(2, Dialogos.mensajes().size());
		assertTrue(Dialogos.texto().indexOf("Primero debe insertar una Transferencia") >= 0);
	}
}
