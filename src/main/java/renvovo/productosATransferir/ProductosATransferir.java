/*
 * Window that lists the product types attached to one transfer of the current project and
 * subproject, in a tabular block of six visual rows. The constructors store the optional parent
 * form and transfer id. sbInit then builds the block, sizes the window, shows it and loads rows
 * filtered by project, subproject and transfer id. Every visual row is stamped with the transfer
 * id. salir re-enables the parent before closing.
 */
package renvovo.productosATransferir;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import ralvoto.SbForma;

public class ProductosATransferir extends SbForma
{ 
	
	private SbForma formaPadre = null;
	private Integer Transferencia_id = null;
	private TituloProductosTransferencia titulo;
	private RegistroVisualProductoATransferir reg = new RegistroVisualProductoATransferir();
	private BloqueProductosATransferir productos;
	
	/**
	 * With no parent form or transfer id, Transferencia_id stays null, so the query filter passes
	 * null for transferencia_id.
	 */
	public ProductosATransferir(String nombre) {
		super(nombre);
		try {
			sbInit(nombre);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ProductosATransferir(String nombre,SbForma forma,Integer transferenciaID) {
		super(nombre);
		formaPadre=forma;
		Transferencia_id = transferenciaID;
		try {
			sbInit(nombre);
		} catch (Exception e) {
			e.printStackTrace();
			formaPadre.setEnabled(true);
		}
	}
	
	private void sbInit(String nombre) {
		// The parent form, when given, stays disabled while this form is open; salir and a failed
		// init re-enable it.
		if(formaPadre!=null)
			formaPadre.setEnabled(false);
		// The block gets six visual rows: the reg field plus five fresh instances added below.
		productos = new BloqueProductosATransferir("PRY_PRODUCTOS_TRANSFERENCIA",new RegistroProductosATransferirDB(),new TituloProductosTransferencia());
		productos.addRegistroVisual(reg);
		productos.addRegistroVisual(new RegistroVisualProductoATransferir());
		productos.addRegistroVisual(new RegistroVisualProductoATransferir());
		productos.addRegistroVisual(new RegistroVisualProductoATransferir());
		productos.addRegistroVisual(new RegistroVisualProductoATransferir());
		productos.addRegistroVisual(new RegistroVisualProductoATransferir());
		addEncabezado(new PanelCabeceraProyectoSubProyecto());
		addBloque(productos);
		addDefaultActions();
		setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"aportes"+System.getProperty("file.separator")+"transferencia.htm");
		setMensajeEstado("Tipo producto a transferir");
		setTitle("Tipos de productos a transferir");
		// The window is 35 pixels taller (425 instead of 390) when the subproject value is
		// non-empty.
		if(Inicial.subProyecto.getValor().compareTo("")==0)
			setSize(new Dimension(625, 390));
		else
			setSize(new Dimension(625,425));
		setResizable(false);
		// Filter names and values are parallel: the current project id, the current subproject id
		// and the transfer id given to the constructor.
		Object vals[]={Inicial.getProyectoId(),Inicial.subProyecto.getActualID(),Transferencia_id};
		Object noms[]={"proyecto_Id","subProyecto_Id","transferencia_id"};
		productos.consultar(noms,vals);		
		Iterator k = productos.iteratorRegistrosVisuales();
		// The window is shown before the rows are stamped, and the query below repeats the first
		// with identical filters, so rows are loaded again after every visual row holds the
		// transfer id.
		mostrar();
		while(k.hasNext()){
			 RegistroVisualProductoATransferir vista = (RegistroVisualProductoATransferir)k.next();
			vista.setTransferencia_ID(Transferencia_id);
		}
		Object[] values={Inicial.getProyectoId(),Inicial.subProyecto.getActualID(),Transferencia_id};
		Object[] names={"proyecto_Id","subProyecto_Id","transferencia_id"};
		productos.consultar(names,values);		
	}
	
	public void actionPerformed(ActionEvent evento) {
		
		
	}
	
	public void salir(){
    	if(formaPadre!=null)
    		formaPadre.setEnabled(true);
    	super.salir();   	
    }

}
