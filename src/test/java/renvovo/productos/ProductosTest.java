/*
 * Tests the products form, which edits rows of products for the result chosen in a combo; each row
 * has a number, description, months, start date, end date and a final flag. Each test starts the
 * application and dialogs afresh, and cerrar disposes every frame afterwards. The helpers reach a
 * row's text fields by position inside its RegistroVisualProductos. productos reads the stored 'P'
 * rows back in number order as one string. The cases cover saving, switching results, deleting,
 * field checks and the refusal to open when no result exists.
 */
package renvovo.productos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import conexion.ConexionHsqldbFD;

import renvovo.Arranque;
import renvovo.Dialogos;
import renvovo.Prueba;

import java.awt.Component;
import java.awt.Frame;
import java.sql.ResultSet;

import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import widgets.SbCheckBox;
import widgets.SbCombo;

public class ProductosTest {
    private JFrame principal;

    @Before
    public void iniciar() throws Exception {
        principal = Arranque.iniciar();
        Dialogos.iniciar();
    }

    @After
    public void cerrar() {
        // Disposes every frame still open, including forms a test opened, before the next test
        // starts the application again.
        Frame[] f = Frame.getFrames();
        for (int i = 0; i < f.length; i++) f[i].dispose();
    }

    private Productos abrir() {
        Prueba.menu(principal, "Productos");
        return (Productos) Prueba.forma(Productos.class);
    }

    /** Text fields of a row: number, description, months, start, end */
    private JTextComponent campo(Productos forma, int fila, int i) {
        // Rows are the RegistroVisualProductos panels in form order, and text fields are searched
        // inside one row only.
        RegistroVisualProductos r = (RegistroVisualProductos) Prueba.campos(forma, RegistroVisualProductos.class).get(fila);
        return (JTextComponent) Prueba.campos(r, JTextComponent.class).get(i);
    }

    private void llenar(Productos forma, int fila, String[] v, boolean fin) {
        // Fills the five text fields from v in order, then sets the row's first check box, the
        // final flag.
        for (int i = 0; i < 5; i++) campo(forma, fila, i).setText(v[i]);
        RegistroVisualProductos r = (RegistroVisualProductos) Prueba.campos(forma, RegistroVisualProductos.class).get(fila);
        ((SbCheckBox) Prueba.campos(r, SbCheckBox.class).get(0)).setSelected(fin);
    }

    private String productos() throws Exception {
        // Reads only products of type P, ordered by number, with nine columns joined by commas and
        // each row ended by ';'.
        ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsultaSentencia("SELECT NUMERO, DESCRIPCION, MES, FECHA_INICIO, FECHA_FINAL, FINNAL, TIPO, RESULTADO_ID, PROYECTOID FROM PRY_PRODUCTOS WHERE TIPO = 'P' ORDER BY NUMERO");
        String s = "";
        while (rs.next()) {
            for (int i = 1; i <= 9; i++) s += rs.getString(i) + (i < 9 ? "," : ";");
        }
        return s;
    }

    @Test
    public void guardaCambiaDeResultadoYElimina() throws Exception {
        Productos forma = abrir();
        SbCombo resultados = (SbCombo) Prueba.campos(forma, SbCombo.class).get(0);
        // The combo holds two results with the first selected, and the form shows three product
        // rows.
        assertEquals(2, resultados.getItemCount());
        assertEquals("Resultado uno", resultados.getValor());
        assertEquals(3, Prueba.campos(forma, RegistroVisualProductos.class).size());
        llenar(forma, 0, new String[] {"2", "Prototipo", "6", "01/02/2026", "30/06/2026"}, true);
        llenar(forma, 1, new String[] {"1", "Informe", "12", "01/03/2026", "01/01/2027"}, false);
        llenar(forma, 2, new String[] {"3", "Cierre", "2", "15/11/2025", "10/02/2026"}, false);
        Prueba.boton(forma, "Guardar").doClick();
        String cierre = "3,Cierre,2,15/11/2025,10/02/2026,N,P,1,1;";
        // Rows are stored and read back in number order, not in the order they were filled; the
        // checked row saves FINNAL as S and the others as N.
        assertEquals("1,Informe,12,01/03/2026,01/01/2027,N,P,1,1;"
                + "2,Prototipo,6,01/02/2026,30/06/2026,S,P,1,1;" + cierre, productos());
        resultados.setSelectedIndex(1);
        // Another result shows empty rows. Returning to the first reloads its products sorted by
        // number, so row 1 now holds number 2.
        assertEquals("", campo(forma, 0, 0).getText());
        resultados.setSelectedIndex(0);
        assertEquals("1", campo(forma, 0, 0).getText());
        assertEquals("2", campo(forma, 1, 0).getText());
        // Focusing a field of row 1 selects that row for Eliminar, which deletes product 2 without
        // any message.
        Component t = campo(forma, 1, 0);
        Prueba.enfocar(t);
        Prueba.boton(forma, "Eliminar").doClick();
        assertEquals("1,Informe,12,01/03/2026,01/01/2027,N,P,1,1;" + cierre, productos());
        assertTrue(Dialogos.mensajes().isEmpty());
    }

    @Test
    public void reglasDeLosCamposYLasFechas() throws Exception {
        Productos forma = abrir();
        // Each entry holds a field index, the typed text and the text the field keeps. Months 13
        // is cleared while 12 stays, and an impossible date and a date without leading zeros are
        // both cleared.
        String[][] malos = {{"2", "13", ""}, {"2", "12", "12"}, {"3", "31/02/2026", ""}, {"4", "1/1/2026", ""}};
        for (int i = 0; i < malos.length; i++) {
            JTextComponent c = campo(forma, 0, Integer.parseInt(malos[i][0]));
            Prueba.escribir(c, malos[i][1]);
            assertEquals(malos[i][2], c.getText());
        }
        // The three rejected values give three messages: the first about the months, the second
        // about the start date.
        assertEquals(3, Dialogos.mensajes().size());
        assertTrue(Dialogos.mensajes().get(0).toString().indexOf("Duración en meses") >= 0);
        assertTrue(Dialogos.mensajes().get(1).toString().indexOf("Fecha de Inicio") >= 0);
        // Each row holds the five field values followed by the start of the message Guardar must
        // show; the last case is refused because of the end year.
        String[][] filas = {
            {"1", "", "6", "01/02/2026", "30/06/2026", "El campo Descripción es requerido."},
            {"1", "A", "6", "15/06/2026", "10/06/2026", "La fecha inicial es mayor a la final."},
            {"1", "A", "6", "01/01/2025", "01/02/2025", "El año de finalización debe ser mayor o igual"}};
        for (int i = 0; i < filas.length; i++) {
            Dialogos.limpiar();
            llenar(forma, 0, filas[i], false);
            Prueba.boton(forma, "Guardar").doClick();
            assertTrue(Dialogos.mensajes().get(0).toString().startsWith(filas[i][5]));
        }
        // None of the refused rows reached the table.
        assertEquals("", productos());
        forma.dispose();
        // With PRY_PRODUCTOS emptied there is no result, so opening returns null and shows that
        // single message.
        Prueba.ejecutar("DELETE FROM PRY_PRODUCTOS");
        Dialogos.limpiar();
        assertEquals(null, abrir());
        assertEquals("Primero debe insertar un resultado", Dialogos.mensajes().get(0));
    }
}
