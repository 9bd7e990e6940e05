package renvovo.detalletransferencia.destinatarios;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/** Bloque tabular de los destinatarios de un producto a transferir. */
public class BloqueDestinatariosTransf extends SbBloqueTabular {

	public BloqueDestinatariosTransf(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
		super(tabla, registro, titulos);
	} // Fin de constructor
} // Fin de BloqueDestinatariosTransf
