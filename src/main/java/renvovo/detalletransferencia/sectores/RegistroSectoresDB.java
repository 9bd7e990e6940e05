package renvovo.detalletransferencia.sectores;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de un sector de un producto a transferir (PRY_TRANS_SECTORES). */
public class RegistroSectoresDB extends SbRegistroHSQLDB {
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer ID;
	public Integer transferencia_id;
	public Integer producto_transferencia_id;
	public Integer sector_id;

	public RegistroSectoresDB() {
		setNombreTabla("PRY_TRANS_SECTORES");
	} // Fin de constructor
} // Fin de RegistroSectoresDB
