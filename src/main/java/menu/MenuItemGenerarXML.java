package menu;

import conexion.ConexionHsqldbFD;

import renvovo.Inicial;
import renvovo.MetodosStaticos;
import renvovo.productosATransferir.RegistroProductosATransferirDB;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JOptionPane;

import ralvoto.SbMenuItem;

/**
 * Este elemento de menu escribe el archivo XML del proyecto y subproyecto actuales: sus productos
 * a transferir y, despues, cada producto con sus detalles de transferencia.
 */
public class MenuItemGenerarXML extends SbMenuItem {

    /** Constructor del Menu Item. */
    public MenuItemGenerarXML() {
        setText("Generar XML");
        activar();
    } // Fin de constructor

    /** Escribe el archivo en el directorio de trabajo y muestra su ruta. */
    public void ejecutarAccion() {
        String sub = Inicial.subProyecto.getActualID();
        String nombre = "proyecto" + Inicial.getProyectoId() + (sub.compareTo("-1") == 0 ? "" : "_" + sub) + ".xml";
        File archivo = new File(System.getProperty("user.dir"), nombre);
        Object[] campos = { "PROYECTO_ID", "SUBPROYECTO_ID" };
        Object[] valores = { Inicial.getProyectoId(), Integer.valueOf(sub) };
        try {
            BufferedWriter aux = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(archivo), "UTF-8"));
            aux.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            aux.write(MetodosStaticos.printElementoPadreOpen(0, "PROYECTO"));
            aux.write(MetodosStaticos.printElementoSencillo(1, "PROYECTO_ID", Inicial.getProyectoId(), true));
            aux.write(MetodosStaticos.printElementoSencillo(1, "SUBPROYECTO_ID", sub, true));
            boolean error = MetodosStaticos.imprimirXML(aux, "PRY_PRODUCTOS_TRANSFERENCIA", campos, valores, new RegistroProductosATransferirDB(sub));
            // Cada producto, en orden de ID, con su detalle: ini es su posicion y fin el ultimo.
            ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsultaOrdenado("PRY_PRODUCTOS_TRANSFERENCIA", "*", valores, campos, "ID");
            Vector productos = new Vector();
            while (rs.next()) {
                RegistroProductosATransferirDB p = new RegistroProductosATransferirDB(sub);
                p.cargar(rs);
                productos.add(p);
            }
            rs.close();
            for (int i = 0; i < productos.size(); i++)
                error = ((RegistroProductosATransferirDB) productos.get(i)).getBloqueXMLAlterno(aux, i + 1, productos.size(), error);
            aux.write(MetodosStaticos.printElementoPadreClose(0, "PROYECTO"));
            aux.close();
            if (error)
                throw new IOException(archivo.getAbsolutePath());
            JOptionPane.showMessageDialog(null, archivo.getAbsolutePath(), "Archivo XML generado", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "No se pudo generar el archivo " + archivo.getAbsolutePath(), "Alerta", JOptionPane.ERROR_MESSAGE);
        }
    } // Fin de ejecutarAccion
} // Fin de MenuItemGenerarXML
