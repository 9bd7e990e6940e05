package renvovo.detalletransferencia.cobertura;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de un lugar de cobertura de un producto a transferir (PRY_TRANS_COBERTURAS). */
public class RegistroTransfCoberturaDB extends SbRegistroHSQLDB {
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer ID;
	public Integer transferencia_id;
	public Integer producto_transferencia_id;
	public String lugar;

	public RegistroTransfCoberturaDB() {
		setNombreTabla("PRY_TRANS_COBERTURAS");
	} // Fin de constructor
} // Fin de RegistroTransfCoberturaDB
