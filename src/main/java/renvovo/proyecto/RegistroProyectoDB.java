package renvovo.proyecto;

import ralvoto.SbRegistroHSQLDB;

/** Registro de PRY_PROYECTOS con los campos que usan las formas. */
public class RegistroProyectoDB extends SbRegistroHSQLDB {
    public Integer ID;
    public Integer entidad;
    public String financiacion;
    public Integer programa;

    public RegistroProyectoDB() {
        setNombreTabla("PRY_PROYECTOS");
    } // Fin de constructor
} // Fin de RegistroProyectoDB
