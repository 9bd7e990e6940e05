package conexion;

/** Error de acceso a la base de datos HSQLDB. */
public class ConexionHsqldbException extends Exception {
    public ConexionHsqldbException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    } // Fin de constructor
} // Fin de ConexionHsqldbException
