package renvovo.cronogramaproducto;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/** Bloque tabular de las actividades del cronograma de un producto. */
public class BloqueCronogramaProducto extends SbBloqueTabular {

	public BloqueCronogramaProducto(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
		super(tabla, registro, titulos);
	} // Fin de constructor

} // Fin de BloqueCronogramaProducto
