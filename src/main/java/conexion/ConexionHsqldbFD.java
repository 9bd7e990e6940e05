package conexion;

import java.sql.SQLException;

/** Segunda conexion a la misma base de datos, usada por las formas. */
public class ConexionHsqldbFD extends ConexionHsqldb {
    public static ConexionHsqldbFD conexion_2 = null;

    public ConexionHsqldbFD(String url) throws SQLException {
        super(url);
    } // Fin de constructor
} // Fin de ConexionHsqldbFD
