package ralvoto;

import renvovo.MetodosStaticos;

import java.io.BufferedWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Registro de una tabla HSQLDB: sus campos publicos (Integer o String) son las columnas del
 * mismo nombre, sin importar mayusculas.
 */
public class SbRegistroHSQLDB {
    private String nombreTabla = null;
    private String nombreSecuencia = null;

    public void setNombreTabla(String nombreTabla) {
        this.nombreTabla = nombreTabla;
    } // Fin de setNombreTabla

    public String getNombreTabla() {
        return nombreTabla;
    } // Fin de getNombreTabla

    public void setNombreSecuencia(String nombreSecuencia) {
        this.nombreSecuencia = nombreSecuencia;
    } // Fin de setNombreSecuencia

    /** La secuencia de la tabla; por defecto SEQ_ + tabla */
    public String getNombreSecuencia() {
        return nombreSecuencia != null ? nombreSecuencia : "SEQ_" + nombreTabla;
    } // Fin de getNombreSecuencia

    public String getId() {
        Object id = valor(campo("ID"));
        return id == null ? null : id.toString();
    } // Fin de getId

    public void setId(String id) {
        asignar(campo("ID"), id);
    } // Fin de setId

    /** Campos publicos del registro */
    private Vector campos() {
        Vector v = new Vector();
        Field[] f = getClass().getFields();
        for (int i = 0; i < f.length; i++) {
            if (!Modifier.isStatic(f[i].getModifiers())) {
                v.add(f[i]);
            } // Fin de if
        } // Fin de for
        return v;
    } // Fin de campos

    private Field campo(String columna) {
        Vector v = campos();
        for (int i = 0; i < v.size(); i++) {
            if (((Field) v.get(i)).getName().equalsIgnoreCase(columna)) {
                return (Field) v.get(i);
            } // Fin de if
        } // Fin de for
        return null;
    } // Fin de campo

    private Object valor(Field f) {
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString());
        } // Fin de catch
    } // Fin de valor

    /** Asigna el valor convertido al tipo del campo */
    private void asignar(Field f, Object valor) {
        try {
            if (valor != null && f.getType() == Integer.class) {
                valor = Integer.valueOf(valor.toString().trim());
            } else if (valor != null && f.getType() == String.class) {
                valor = valor.toString();
            } // Fin de if
            f.set(this, valor);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString());
        } // Fin de catch
    } // Fin de asignar

    /** Llena los campos con la fila actual */
    public void cargar(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            Field f = campo(md.getColumnLabel(i));
            if (f != null) {
                asignar(f, rs.getObject(i));
            } // Fin de if
        } // Fin de for
    } // Fin de cargar

    /** Inserta el registro con todos sus campos */
    void insertar(Connection con) throws SQLException {
        Vector v = campos();
        StringBuffer columnas = new StringBuffer();
        StringBuffer marcas = new StringBuffer();
        for (int i = 0; i < v.size(); i++) {
            columnas.append(i == 0 ? "" : ",").append(((Field) v.get(i)).getName());
            marcas.append(i == 0 ? "?" : ",?");
        } // Fin de for
        ejecutar(con, "INSERT INTO " + nombreTabla + " (" + columnas + ") VALUES (" + marcas
                + ")", v, null);
    } // Fin de insertar

    /** Actualiza todos los campos del registro ID */
    void actualizar(Connection con) throws SQLException {
        Vector v = campos();
        StringBuffer sets = new StringBuffer();
        for (int i = 0; i < v.size(); i++) {
            sets.append(i == 0 ? "" : ",").append(((Field) v.get(i)).getName()).append("=?");
        } // Fin de for
        ejecutar(con, "UPDATE " + nombreTabla + " SET " + sets + " WHERE ID=?", v, getId());
    } // Fin de actualizar

    void eliminar(Connection con) throws SQLException {
        ejecutar(con, "DELETE FROM " + nombreTabla + " WHERE ID=?", new Vector(), getId());
    } // Fin de eliminar

    private void ejecutar(Connection con, String sql, Vector v, String id) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < v.size(); i++) {
            ps.setObject(i + 1, valor((Field) v.get(i)));
        } // Fin de for
        if (id != null) {
            ps.setObject(v.size() + 1, id);
        } // Fin de if
        ps.executeUpdate();
        ps.close();
    } // Fin de ejecutar

    /** Escribe el registro como elemento XML con un elemento por campo */
    public boolean getBloqueXML(BufferedWriter aux, int ini, int fin, boolean error) {
        try {
            aux.write(MetodosStaticos.printElementoPadreOpen(5, nombreTabla));
            Vector v = campos();
            for (int i = 0; i < v.size(); i++) {
                Field f = (Field) v.get(i);
                aux.write(MetodosStaticos.printElementoSencillo(6, f.getName().toUpperCase(),
                        valor(f), true));
            } // Fin de for
            aux.write(MetodosStaticos.printElementoPadreClose(5, nombreTabla));
        } catch (Exception e) {
            e.printStackTrace();
            error = true;
        } // Fin de catch
        return error;
    } // Fin de getBloqueXML
} // Fin de SbRegistroHSQLDB
