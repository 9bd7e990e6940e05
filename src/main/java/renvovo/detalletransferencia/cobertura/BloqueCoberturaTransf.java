package renvovo.detalletransferencia.cobertura;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/** Bloque tabular de los lugares de cobertura de un producto a transferir. */
public class BloqueCoberturaTransf extends SbBloqueTabular {

	public BloqueCoberturaTransf(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
		super(tabla, registro, titulos);
	} // Fin de constructor
} // Fin de BloqueCoberturaTransf
