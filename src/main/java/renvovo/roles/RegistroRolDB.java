package renvovo.roles;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de la tabla PRY_ROLES_ENTIDADES del proyecto y subproyecto actuales. */
public class RegistroRolDB extends SbRegistroHSQLDB {
    public Integer ID;
    public Integer entidad;
    public Integer role;
    public Integer proyectoId = Inicial.getProyectoId();
    public Integer subProyectoId = Integer.valueOf(Inicial.subProyecto.getActualID());
    public String descripcionRol;
    public String presupuesto;
    public String principal;

    public RegistroRolDB() {
        setNombreTabla("PRY_ROLES_ENTIDADES");
    } // Fin de constructor
} // Fin de RegistroRolDB
