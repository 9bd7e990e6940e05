package conexion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ralvoto.SbRegistroHSQLDB;

/**
 * Conexion a la base de datos HSQLDB. Los nombres de tablas y columnas van en el texto de la
 * sentencia; los valores siempre como parametros.
 */
public class ConexionHsqldb {
    public static ConexionHsqldb conexion = null;

    private Connection con = null;

    public ConexionHsqldb(String url) throws SQLException {
        con = DriverManager.getConnection(url, "SA", "");
    } // Fin de constructor

    public Connection getConexionHSQLDB() {
        return con;
    } // Fin de getConexionHSQLDB

    /** Arma " WHERE c1 = ? AND c2 = ?" para los campos dados */
    private String where(Object[] campos) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; campos != null && i < campos.length; i++) {
            sb.append(i == 0 ? " WHERE " : " AND ").append(campos[i]).append(" = ?");
        } // Fin de for
        return sb.toString();
    } // Fin de where

    /** Prepara la sentencia y le asigna los valores como parametros */
    private PreparedStatement preparar(String sql, Object[] valores) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; valores != null && i < valores.length; i++) {
            ps.setObject(i + 1, valores[i]);
        } // Fin de for
        return ps;
    } // Fin de preparar

    /** Registros de la tabla donde cada campos[i] = valores[i] */
    public ResultSet getResultadoConsulta(String tabla, Object[] valores, Object[] campos)
            throws SQLException {
        return preparar("SELECT * FROM " + tabla + where(campos), valores).executeQuery();
    } // Fin de getResultadoConsulta

    /** Igual a getResultadoConsulta, con las columnas y el orden dados */
    public ResultSet getResultadoConsultaOrdenado(String tabla, String columnas, Object[] valores,
            Object[] campos, String orden) throws SQLException {
        return preparar("SELECT " + columnas + " FROM " + tabla + where(campos) + " ORDER BY "
                + orden, valores).executeQuery();
    } // Fin de getResultadoConsultaOrdenado

    public ResultSet getResultadoConsultaSentencia(String sentencia)
            throws ConexionHsqldbException {
        try {
            return con.createStatement().executeQuery(sentencia);
        } catch (SQLException e) {
            throw new ConexionHsqldbException(sentencia, e);
        } // Fin de catch
    } // Fin de getResultadoConsultaSentencia

    public boolean existeEnTabla(String tabla, Object[] valores, Object[] campos) {
        try {
            ResultSet rs = getResultadoConsulta(tabla, valores, campos);
            boolean existe = rs.next();
            rs.close();
            return existe;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } // Fin de catch
    } // Fin de existeEnTabla

    /** Siguiente valor de la secuencia */
    public String nextKey(String secuencia) throws ConexionHsqldbException {
        try {
            ResultSet rs = getResultadoConsultaSentencia("VALUES NEXT VALUE FOR " + secuencia);
            rs.next();
            String llave = rs.getObject(1).toString();
            rs.close();
            return llave;
        } catch (SQLException e) {
            throw new ConexionHsqldbException(secuencia, e);
        } // Fin de catch
    } // Fin de nextKey

    /** Borra los registros que coinciden y dice cuantos fueron */
    public int setBorrarenTabla(String tabla, Object[] valores, Object[] campos)
            throws ConexionHsqldbException {
        try {
            return preparar("DELETE FROM " + tabla + where(campos), valores).executeUpdate();
        } catch (SQLException e) {
            throw new ConexionHsqldbException(tabla, e);
        } // Fin de catch
    } // Fin de setBorrarenTabla

    /** Columna del registro ID = id como texto; "" si es nula o no existe */
    public String getCampoDato(String tabla, Integer id, String columna) {
        Object[] valores = { id };
        Object[] campos = { "ID" };
        try {
            ResultSet rs = getResultadoConsultaOrdenado(tabla, columna, valores, campos, "1");
            String dato = rs.next() && rs.getObject(1) != null ? rs.getObject(1).toString() : "";
            rs.close();
            return dato;
        } catch (SQLException e) {
            e.printStackTrace();
            return "";
        } // Fin de catch
    } // Fin de getCampoDato

    /** Llena el registro con la primera fila que coincide */
    public SbRegistroHSQLDB getRegistroHSQLDB(String tabla, Object[] valores, Object[] campos,
            SbRegistroHSQLDB registro) {
        try {
            ResultSet rs = getResultadoConsulta(tabla, valores, campos);
            if (rs.next()) {
                registro.cargar(rs);
            } // Fin de if
            rs.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } // Fin de catch
        return registro;
    } // Fin de getRegistroHSQLDB
} // Fin de ConexionHsqldb
