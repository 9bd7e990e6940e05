package renvovo.entidades;

import renvovo.Formulario2004;

import ralvoto.SbRegistroHSQLDB;

/** Registro de la tabla PRY_ENTIDADES. */
public class RegistroEntidadDB extends SbRegistroHSQLDB {
    public Integer institucionId = Formulario2004.getInstitucionId();
    public Integer ID;
    public String descripcion;
    public Integer rol_entidad;

    public RegistroEntidadDB() {
        setNombreTabla("PRY_ENTIDADES");
    } // Fin de constructor
} // Fin de RegistroEntidadDB
