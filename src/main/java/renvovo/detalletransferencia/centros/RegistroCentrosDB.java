package renvovo.detalletransferencia.centros;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de un centro de un producto a transferir (PRY_TRANS_CENTROS). */
public class RegistroCentrosDB extends SbRegistroHSQLDB {
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer ID;
	public Integer transferencia_id;
	public Integer producto_transferencia_id;
	public String centro;

	public RegistroCentrosDB() {
		setNombreTabla("PRY_TRANS_CENTROS");
	} // Fin de constructor
} // Fin de RegistroCentrosDB
