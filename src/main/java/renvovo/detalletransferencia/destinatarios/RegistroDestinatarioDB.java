package renvovo.detalletransferencia.destinatarios;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de un tipo de destinatario de un producto a transferir y cuantos son (PRY_TRANS_DESTINATARIOS). */
public class RegistroDestinatarioDB extends SbRegistroHSQLDB {
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer ID;
	public Integer transferencia_id;
	public Integer producto_transferencia_id;
	public Integer tipo_destinatario_id;
	public Integer cantidad;

	public RegistroDestinatarioDB() {
		setNombreTabla("PRY_TRANS_DESTINATARIOS");
	} // Fin de constructor
} // Fin de RegistroDestinatarioDB
