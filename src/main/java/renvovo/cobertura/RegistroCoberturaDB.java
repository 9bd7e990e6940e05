package renvovo.cobertura;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de la tabla PRY_COBERTURAS del proyecto y subproyecto actuales. */
public class RegistroCoberturaDB extends SbRegistroHSQLDB {
    public Integer proyectoId = Inicial.getProyectoId();
    public Integer ID;
    public String departamento;
    public String municipio;
    public Integer subProyectoId = Integer.valueOf(Inicial.subProyecto.getActualID());

    public RegistroCoberturaDB() {
        setNombreTabla("PRY_COBERTURAS");
    } // Fin de constructor
} // Fin de RegistroCoberturaDB
