package renvovo.detalletransferencia.centros;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/** Bloque tabular de los centros de un producto a transferir. */
public class BloqueCentrosTransf extends SbBloqueTabular {

	public BloqueCentrosTransf(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
		super(tabla, registro, titulos);
	} // Fin de constructor
} // Fin de BloqueCentrosTransf
