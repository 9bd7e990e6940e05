package renvovo.descripciones;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de PRY_DESCRIPCIONES: una descripcion del proyecto o de un subproyecto. */
public class RegistroDescripcionDB extends SbRegistroHSQLDB {
    public Integer ID;
    public String descripcion;
    public Integer tipoDescripcionId;
    public Integer subProyectoId;
    public Integer orden;
    public Integer proyectoId = Inicial.getProyectoId();

    public RegistroDescripcionDB() {
        setNombreTabla("PRY_DESCRIPCIONES");
    } // Fin de constructor
} // Fin de RegistroDescripcionDB
