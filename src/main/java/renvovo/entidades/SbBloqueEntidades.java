package renvovo.entidades;

import ralvoto.SbBloque;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de la forma Entidades: muestra las entidades de la institucion una a una.
 */
public class SbBloqueEntidades extends SbBloque {
    /** Se construye un SbBloqueEntidades */
    public SbBloqueEntidades(String tabla, SbRegistroHSQLDB registro) {
        super(tabla, registro);
    } // Fin de constructor
} // Fin de SbBloqueEntidades
