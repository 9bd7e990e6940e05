package renvovo.detalletransferencia.actividades;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de una actividad (entregable) de un producto a transferir y su valor (PRY_TRANS_ACTIVIDADES). */
public class RegistroActividadesDB extends SbRegistroHSQLDB {
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer ID;
	public Integer transferencia_id;
	public Integer producto_transferencia_id;
	public String actividad;
	public Integer valor;

	public RegistroActividadesDB() {
		setNombreTabla("PRY_TRANS_ACTIVIDADES");
	} // Fin de constructor
} // Fin de RegistroActividadesDB
