package renvovo.cronograma;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/** Registro de la tabla PRY_CRONOGRAMAS: una actividad del cronograma de un producto. */
public class RegistroCronogramaDB extends SbRegistroHSQLDB {
	public Integer ID;
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer subProyectoId = Integer.valueOf(Inicial.subProyecto.getActualID());
	public Integer resultadoId;
	public Integer numeroActividad;
	public String actividad;
	public String inicio;
	public String fin;

	public RegistroCronogramaDB() {
		setNombreTabla("PRY_CRONOGRAMAS");
	} // Fin de constructor

} // Fin de RegistroCronogramaDB
