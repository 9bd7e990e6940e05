package db;

/** Error en el archivo de registros. */
public class RecordsFileException extends Exception {
    public RecordsFileException(String mensaje) {
        super(mensaje);
    } // Fin de constructor
} // Fin de RecordsFileException
