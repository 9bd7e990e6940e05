package renvovo;

import conexion.ConexionHsqldb;
import conexion.ConexionHsqldbFD;

import menu.MenuFormulario;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * Inicio del programa: lee formulario.properties del directorio de trabajo (una propiedad del
 * sistema con el mismo nombre tiene prioridad), abre las conexiones, crea la base de datos si no
 * tiene tablas y muestra la ventana principal.
 */
public class Formulario2004 extends JFrame {
    /** Ruta de las paginas de ayuda */
    public static String RUTAARCHIVOSHLP = System.getProperty("user.dir")
            + System.getProperty("file.separator") + "hlp" + System.getProperty("file.separator");

    private static Properties propiedades = new Properties();

    public Formulario2004() {
        super("Propuesta de Proyecto - " + getInstitucionNombre());
        setJMenuBar(new MenuFormulario());
        getContentPane().add(new Inicial());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(700, 250);
        setLocationRelativeTo(null);
    } // Fin de constructor

    public static void main(String[] args) throws IOException, SQLException {
        FileInputStream archivo = new FileInputStream("formulario.properties");
        propiedades.load(archivo);
        archivo.close();
        String url = getPropiedad("bd.url");
        ConexionHsqldb.conexion = new ConexionHsqldb(url);
        ConexionHsqldbFD.conexion_2 = new ConexionHsqldbFD(url);
        crearBaseDatos();
        new Formulario2004().setVisible(true);
    } // Fin de main

    /** Crea el esquema y los datos iniciales cuando la base de datos no tiene tablas */
    private static void crearBaseDatos() throws IOException, SQLException {
        ResultSet rs = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement().executeQuery(
                "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'");
        rs.next();
        if (rs.getInt(1) == 0) {
            ejecutarScript("/esquema.sql");
            ejecutarScript("/datos.sql");
        } // Fin de if
        rs.close();
    } // Fin de crearBaseDatos

    private static void ejecutarScript(String recurso) throws IOException, SQLException {
        BufferedReader lector = new BufferedReader(new InputStreamReader(
                Formulario2004.class.getResourceAsStream(recurso), "UTF-8"));
        StringBuffer texto = new StringBuffer();
        String linea;
        while ((linea = lector.readLine()) != null) {
            if (!linea.startsWith("--")) {
                texto.append(linea).append('\n');
            } // Fin de if
        } // Fin de while
        lector.close();
        Statement st = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement();
        String[] sentencias = texto.toString().split(";\n");
        for (int i = 0; i < sentencias.length; i++) {
            if (sentencias[i].trim().length() > 0) {
                st.execute(sentencias[i]);
            } // Fin de if
        } // Fin de for
        st.close();
    } // Fin de ejecutarScript

    /** Ajuste del archivo, o la propiedad del sistema del mismo nombre */
    public static String getPropiedad(String clave) {
        return System.getProperty(clave, propiedades.getProperty(clave));
    } // Fin de getPropiedad

    public static Integer getInstitucionId() {
        return Integer.valueOf(getPropiedad("institucion.id").trim());
    } // Fin de getInstitucionId

    public static String getInstitucionNombre() {
        return getPropiedad("institucion.nombre");
    } // Fin de getInstitucionNombre
} // Fin de Formulario2004
