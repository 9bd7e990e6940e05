/*
 * Opens the transfer form of the current project and subproject: a header with a button, and one
 * block over PRY_TRANSFERENCIAS. The block is queried after the form is shown. The button
 * validates and inserts the transfer, reads its key, and only opens ProductosATransferir when that
 * key is not "0".
 */
package renvovo.transferencias;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;
import renvovo.productosATransferir.ProductosATransferir;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ralvoto.SbBloque;
import ralvoto.SbForma;

/** Forma de la transferencia del proyecto y subproyecto actuales; abre sus productos a transferir. */
public class Transferencias extends SbForma {
	private SbBloque transferencia = null;
	private JButton productos = new JButton("Productos a transferir");

	public Transferencias(String nombre) {
		super(nombre);
		// An exception while building is printed and the constructor returns normally.
		try {
			sbInit(nombre);
		} catch (Exception e) {
			e.printStackTrace();
		}
	} // Fin de constructor

	private void sbInit(String nombre) {
		transferencia = new SbBloque("PRY_TRANSFERENCIAS", new RegistroTransferenciaDB());
		transferencia.setRegistroVisual(new RegistroVisualTransferencia());
		JPanel cabecera = new JPanel(new BorderLayout());
		JPanel boton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		boton.add(productos);
		productos.addActionListener(this);
		cabecera.add(new PanelCabeceraProyectoSubProyecto(), BorderLayout.CENTER);
		cabecera.add(boton, BorderLayout.SOUTH);
		addEncabezado(cabecera);
		addBloque(transferencia);
		addDefaultActions();
		setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP + "aportes" + System.getProperty("file.separator") + "transferencia.htm");
		setMensajeEstado("Transferencia");
		setTitle("Transferencia");
		// The window is shorter when the current subproject's value is empty.
		if (Inicial.subProyecto.getValor().compareTo("") == 0)
			setSize(new Dimension(625, 330));
		else
			setSize(new Dimension(625, 365));
		setResizable(false);
		mostrar();
		// The value order matches noms: proyectoId, then subProyectoId.
		Object vals[] = { Inicial.getProyectoId(), Inicial.subProyecto.getActualID() };
		Object noms[] = { "proyectoId", "subProyectoId" };
		transferencia.consultar(noms, vals);
	} // Fin de sbInit

	/** Guarda la transferencia y abre sus productos a transferir. */
	public void actionPerformed(ActionEvent evento) {
		// Stops without inserting when validation fails.
		if (!transferencia.validar())
			return;
		transferencia.insertar();
		// The key of the first row is compared as text; "0" means the transfer has no saved key
		// yet, so the products form is not opened.
		String id = String.valueOf(transferencia.getKeyAt(0));
		if (id.compareTo("0") == 0) {
			JOptionPane.showMessageDialog(null, "Primero debe guardar la Transferencia", "Alerta", JOptionPane.ERROR_MESSAGE);
			return;
		}
		new ProductosATransferir("productosATransferir", this, Integer.valueOf(id));
	} // Fin de actionPerformed
} // Fin de Transferencias
