package renvovo.detalletransferencia.sectores;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/** Bloque tabular de los sectores de un producto a transferir. */
public class BloqueSectoresTransf extends SbBloqueTabular {

	public BloqueSectoresTransf(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
		super(tabla, registro, titulos);
	} // Fin de constructor
} // Fin de BloqueSectoresTransf
