package renvovo.transferencias;

import ralvoto.SbRegistroHSQLDB;

/** Registro de PRY_TRANSFERENCIAS: la transferencia de un proyecto y subproyecto (-1 sin subproyecto). */
public class RegistroTransferenciaDB extends SbRegistroHSQLDB {
	public Integer proyectoId;
	public Integer ID;
	public String descripcion;
	public Integer subProyectoId;

	public RegistroTransferenciaDB() {
		setNombreTabla("PRY_TRANSFERENCIAS");
	} // Fin de constructor
} // Fin de RegistroTransferenciaDB
