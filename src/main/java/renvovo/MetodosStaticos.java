package renvovo;

import conexion.ConexionHsqldbFD;

import java.io.BufferedWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import ralvoto.SbRegistroHSQLDB;

/** Consultas y escritura de XML que usan varias formas. */
public class MetodosStaticos {

    /** Columna de la entidad en PRY_ENTIDADES, como texto */
    public static String nombreEntidad(Integer entidad, String columna) {
        return ConexionHsqldbFD.conexion_2.getCampoDato("PRY_ENTIDADES", entidad, columna);
    } // Fin de nombreEntidad

    /** Columna de la primera fila que coincide, como texto; "" si no hay */
    public static String nombreRegistroBD(Object[] campos, Object[] valores, String columna,
            String tabla) {
        String dato = "";
        try {
            ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsultaOrdenado(tabla,
                    columna, valores, campos, "1");
            if (rs.next() && rs.getObject(1) != null) {
                dato = rs.getObject(1).toString();
            } // Fin de if
            rs.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } // Fin de catch
        return dato;
    } // Fin de nombreRegistroBD

    /** La institucion oculta ese campo */
    public static boolean esCampoOculto(String codigo) {
        Object[] valores = { Formulario2004.getInstitucionId(), codigo };
        Object[] campos = { "INSTITUCION_ID", "CODIGO" };
        return ConexionHsqldbFD.conexion_2.existeEnTabla("FD_CAMPOS_OCULTOS", valores, campos);
    } // Fin de esCampoOculto

    private static String sangria(int nivel) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < nivel; i++) {
            sb.append("  ");
        } // Fin de for
        return sb.toString();
    } // Fin de sangria

    public static String printElementoPadreOpen(int nivel, String nombre) {
        return sangria(nivel) + "<" + nombre + ">\n";
    } // Fin de printElementoPadreOpen

    public static String printElementoPadreClose(int nivel, String nombre) {
        return sangria(nivel) + "</" + nombre + ">\n";
    } // Fin de printElementoPadreClose

    /** Elemento con el valor como texto; con vacio en false, un valor nulo no se escribe */
    public static String printElementoSencillo(int nivel, String nombre, Object valor,
            boolean vacio) {
        if (valor == null && !vacio) {
            return "";
        } // Fin de if
        String texto = valor == null ? "" : valor.toString();
        texto = texto.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        return sangria(nivel) + "<" + nombre + ">" + texto + "</" + nombre + ">\n";
    } // Fin de printElementoSencillo

    /** Escribe cada fila que coincide con el getBloqueXML de un registro de la clase dada; true si fallo */
    public static boolean imprimirXML(BufferedWriter aux, String tabla, Object[] campos,
            Object[] valores, SbRegistroHSQLDB registro) {
        Vector filas = new Vector();
        try {
            ResultSet rs = ConexionHsqldbFD.conexion_2.getResultadoConsultaOrdenado(tabla, "*",
                    valores, campos, "ID");
            while (rs.next()) {
                SbRegistroHSQLDB r = (SbRegistroHSQLDB) registro.getClass().newInstance();
                r.setNombreTabla(tabla);
                r.cargar(rs);
                filas.add(r);
            } // Fin de while
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        } // Fin de catch
        boolean error = false;
        for (int i = 0; i < filas.size(); i++) {
            error = ((SbRegistroHSQLDB) filas.get(i)).getBloqueXML(aux, i + 1, filas.size(), error);
        } // Fin de for
        return error;
    } // Fin de imprimirXML
} // Fin de MetodosStaticos
