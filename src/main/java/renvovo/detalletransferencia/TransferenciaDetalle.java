/*
 * Builds a tabbed detail window for one transfer, with blocks for sectors, coverages, recipients,
 * centres and deliverables. Each block lists rows filtered by the project id and the product
 * currently selected in the header panel. sbInit creates the blocks and writes the header's
 * transfer and product ids into every visual record through iniciarRegVis. It then adds the blocks
 * as tabs, shows the form and queries each block. A change of product in the header's selector
 * repeats the id stamping and the five queries, while a tab change only moves focus and updates
 * the status text.
 */
package renvovo.detalletransferencia;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoTransferencia;
import renvovo.detalletransferencia.actividades.RegistroActividadesDB;
import renvovo.detalletransferencia.actividades.RegistroVisualActividades;
import renvovo.detalletransferencia.actividades.SbBloquetabularTotalActividades;
import renvovo.detalletransferencia.actividades.TituloActividad;
import renvovo.detalletransferencia.centros.BloqueCentrosTransf;
import renvovo.detalletransferencia.centros.RegistroCentrosDB;
import renvovo.detalletransferencia.centros.RegistroVisualCentros;
import renvovo.detalletransferencia.centros.TituloCentro;
import renvovo.detalletransferencia.cobertura.BloqueCoberturaTransf;
import renvovo.detalletransferencia.cobertura.RegistroTransfCoberturaDB;
import renvovo.detalletransferencia.cobertura.RegistroVisualCobertura;
import renvovo.detalletransferencia.cobertura.TituloCobertura;
import renvovo.detalletransferencia.destinatarios.BloqueDestinatariosTransf;
import renvovo.detalletransferencia.destinatarios.RegistroDestinatarioDB;
import renvovo.detalletransferencia.destinatarios.RegistroVisualDestinatario;
import renvovo.detalletransferencia.destinatarios.TituloDestinatario;
import renvovo.detalletransferencia.sectores.BloqueSectoresTransf;
import renvovo.detalletransferencia.sectores.RegistroSectoresDB;
import renvovo.detalletransferencia.sectores.RegistroVisualSectores;
import renvovo.detalletransferencia.sectores.TituloSectores;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;
import ralvoto.SbPanelContenidoFichas;

public class TransferenciaDetalle extends SbForma implements ChangeListener,ItemListener
{
	/**
	 * The five blocks are created only in sbInit after the header check passes; if that check
	 * fails they stay null.
	 */
	private SbBloqueTabular cobertura=null;
	private SbBloqueTabular sectores=null;
	private SbBloqueTabular destinatario=null;
	private SbBloqueTabular centro=null;
	private SbBloquetabularTotalActividades actividad=null;
	

    /**
     * The header panel is the single source of the transfer id and of the product selector whose
     * current id filters every block.
     */
    private PanelCabeceraProyectoTransferencia cab=null;
	/**
	 * Tab container whose selected index is mapped to a block in stateChanged, in the same order
	 * the blocks are added with addBloque.
	 */
	private SbPanelContenidoFichas fichas=new SbPanelContenidoFichas();
	
	
	
	public TransferenciaDetalle(String nombre)
	{
		super(nombre);
		// Any exception from sbInit is only printed, so the window may be left partly built.
		try
		{
			sbInit(nombre);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void sbInit(String nombre)
	{
		cab=new PanelCabeceraProyectoTransferencia();
		// With no transfer id, or a product selector holding no items, there is nothing to filter
		// by. The user gets an error dialog, and construction stops before any listener, tab or
		// block exists.
		if ( cab.getTransferenciaId() ==null || cab.getProductos_a_transf().getItemCount() <=0)
		{
			JOptionPane.showMessageDialog(null, "Primero debe insertar una Transferencia, y sus tipos de producto a Transferir", "Alerta", JOptionPane.ERROR_MESSAGE );
			return;
		}	

		// Listeners are registered only after the guard passes, so tab and product changes reach
		// this form only when the blocks were built.
		fichas.getFichas().addChangeListener(this);
		cab.getProductos_a_transf().addItemListener(this);
		
		
		setPanelContenido(fichas);
		
		sectores=new BloqueSectoresTransf("PRY_TRANS_SECTORES", new RegistroSectoresDB(), new TituloSectores());
		// Five visual records are attached here, as in the next three blocks; the deliverables
		// block gets four. iniciarRegVis later writes the ids into each of them.
		sectores.addRegistroVisual(new RegistroVisualSectores());
        sectores.addRegistroVisual(new RegistroVisualSectores());
        sectores.addRegistroVisual(new RegistroVisualSectores());
        sectores.addRegistroVisual(new RegistroVisualSectores());
        sectores.addRegistroVisual(new RegistroVisualSectores());
        
        cobertura=new BloqueCoberturaTransf("PRY_TRANS_COBERTURAS", new RegistroTransfCoberturaDB(), new TituloCobertura());
        cobertura.addRegistroVisual(new RegistroVisualCobertura());
        cobertura.addRegistroVisual(new RegistroVisualCobertura());
        cobertura.addRegistroVisual(new RegistroVisualCobertura());
        cobertura.addRegistroVisual(new RegistroVisualCobertura());
        cobertura.addRegistroVisual(new RegistroVisualCobertura());
        
        destinatario=new BloqueDestinatariosTransf("PRY_TRANS_DESTINATARIOS", new RegistroDestinatarioDB(), new TituloDestinatario() );
        destinatario.addRegistroVisual(new RegistroVisualDestinatario());
        destinatario.addRegistroVisual(new RegistroVisualDestinatario());
        destinatario.addRegistroVisual(new RegistroVisualDestinatario());
        destinatario.addRegistroVisual(new RegistroVisualDestinatario());
        destinatario.addRegistroVisual(new RegistroVisualDestinatario());
        
        
        centro=new BloqueCentrosTransf("PRY_TRANS_CENTROS", new RegistroCentrosDB(), new TituloCentro());
        centro.addRegistroVisual(new RegistroVisualCentros());
        centro.addRegistroVisual(new RegistroVisualCentros());
        centro.addRegistroVisual(new RegistroVisualCentros());
        centro.addRegistroVisual(new RegistroVisualCentros());
        centro.addRegistroVisual(new RegistroVisualCentros());
        
        //********************************************************Actividades
        actividad=new SbBloquetabularTotalActividades("PRY_TRANS_ACTIVIDADES", new RegistroActividadesDB(),new TituloActividad() );
        actividad.addRegistroVisual(new RegistroVisualActividades());
        actividad.addRegistroVisual(new RegistroVisualActividades());
        actividad.addRegistroVisual(new RegistroVisualActividades());
        actividad.addRegistroVisual(new RegistroVisualActividades());
		
        // Runs after every block has its visual records and before the queries, so each record
        // already carries the current transfer and product ids when data arrives.
        iniciarRegVis();
		addEncabezado(cab);
		// Tab order here fixes the indices used in stateChanged: 0 sectors, 1 coverages, 2
		// recipients, 3 centres, 4 deliverables.
		addBloque("Sectores",sectores);
		addBloque("Coberturas",cobertura);
		addBloque("Destinatarios", destinatario);
		addBloque("Centros", centro);
		addBloque("Entregables",actividad);
                                      
		addDefaultActions();
		setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"aportes"+System.getProperty("file.separator")+"detalles_transferencia.htm");
		setMensajeEstado("Detalles transferencia");
		setTitle("Detalles transferencia");
		setSize(new  Dimension(700,500));
		setResizable(false);
		mostrar();
	    // Names and values are paired by position. For example, project 7 with product id 3
	    // filters proyectoId=7 and producto_transferencia_id=3 in all five blocks.
	    Object[] vals= {Inicial.getProyectoId(), cab.getProductos_a_transf().getActualID()};
	    Object[] noms= {"proyectoId","producto_transferencia_id"};
	    // Queries run only after mostrar, once the form is shown.
	    sectores.consultar(noms,vals);
	    cobertura.consultar(noms,vals);
	    destinatario.consultar(noms,vals);
	    centro.consultar(noms,vals);
	    actividad.consultar(noms,vals);
		
	}
	
	/**
	 * Performs the same refresh as itemStateChanged when the event comes from the product
	 * selector; events from other sources are ignored.
	 */
	public void actionPerformed(ActionEvent evento)
	{
	  if (evento.getSource()==cab.getProductos_a_transf() )
	  {
		  iniciarRegVis();		  
		  
		  Object[] vals= {Inicial.getProyectoId(), cab.getProductos_a_transf().getActualID()};
		  Object[] noms= {"proyectoId","producto_transferencia_id"};
		  sectores.consultar(noms,vals);
		  cobertura.consultar(noms,vals);
		  destinatario.consultar(noms,vals);
		  centro.consultar(noms,vals);
		  actividad.consultar(noms,vals);  
	  }
	}
	
	
	public void stateChanged(ChangeEvent event)
	{
        Object[] vals= {Inicial.getProyectoId() };
        Object[] noms= {"proyectoId" };
        
        
        // The selected tab index picks the block to focus and the status text; an index outside 0
        // to 4 changes nothing.
        switch (fichas.getFichas().getSelectedIndex())
        {
        	case 0:             
        		enfocar(sectores);
        		setMensajeEstado("Sectores transferencia") ;
                break;
            case 1:
                enfocar(cobertura);
                setMensajeEstado("Cobertura transferencia") ;
                break;
            case 2: 
            	enfocar(destinatario);
            	setMensajeEstado("Destinatarios transferencia");
                break;
            case 3:
                enfocar(centro);
                setMensajeEstado("Centros transferencia") ;
                break;
            case 4:
                enfocar(actividad);
                setMensajeEstado("Actividades transferencia");
                break;
        }
     
    }

	/**
	 * Walks the visual records of each block and sets the header's transfer id and current product
	 * id on every one. Each cast assumes a block holds only its own visual record type, so adding
	 * another type to a block would throw a ClassCastException here.
	 */
	public void iniciarRegVis()
	{
		 Iterator iteradorSectores=sectores.iteratorRegistrosVisuales();
		 while(iteradorSectores.hasNext())
		 {
			 RegistroVisualSectores vista = (RegistroVisualSectores) iteradorSectores.next();
			 vista.setTransferencia(cab.getTransferenciaId());
			 // The product id is read again from the selector for every record and boxed as an
			 // Integer.
			 vista.setProducto_transferencia_id(new Integer(cab.getProductos_a_transf().getActualID()));
		}
		 
		 Iterator iteradorCoberturas=cobertura.iteratorRegistrosVisuales();
		 while(iteradorCoberturas.hasNext())
		 {
			 RegistroVisualCobertura vista = (RegistroVisualCobertura) iteradorCoberturas.next();
			 vista.setTransferencia(cab.getTransferenciaId());
			 vista.setProducto_transferencia_id(new Integer(cab.getProductos_a_transf().getActualID()));
		}
		 
		 Iterator iteradorDestinatarios=destinatario.iteratorRegistrosVisuales();
		 while(iteradorDestinatarios.hasNext())
		 {
			 RegistroVisualDestinatario vista = (RegistroVisualDestinatario) iteradorDestinatarios.next();
			 vista.setTransferencia(cab.getTransferenciaId());
			 vista.setProducto_transferencia_id(new Integer(cab.getProductos_a_transf().getActualID()));
		}
		 Iterator iteradorCentros=centro.iteratorRegistrosVisuales();
		 while(iteradorCentros.hasNext())
		 {
			 RegistroVisualCentros vista = (RegistroVisualCentros) iteradorCentros.next();
			 vista.setTransferencia(cab.getTransferenciaId());
			 vista.setProducto_transferencia_id(new Integer(cab.getProductos_a_transf().getActualID()));
		}
		 Iterator iteradorActividades=actividad.iteratorRegistrosVisuales();
		 while(iteradorActividades.hasNext())
		 {
			 RegistroVisualActividades vista = (RegistroVisualActividades) iteradorActividades.next();
			 vista.setTransferencia(cab.getTransferenciaId());
			 vista.setProducto_transferencia_id(new Integer(cab.getProductos_a_transf().getActualID()));
		}
                			
	
	}
	
	
	/**
	 * Cuando cambia el producto a transferir se vuelven a cargar los datos 
	 */
	public void itemStateChanged(ItemEvent evento)
	{
	  // Stamps the new product id into the visual records first, then reloads all five blocks with
	  // the same project and product filter as sbInit.
	  if (evento.getSource()==cab.getProductos_a_transf() )
	  {
		  iniciarRegVis();		  
		  
		  Object[] vals= {Inicial.getProyectoId(), cab.getProductos_a_transf().getActualID()};
		  Object[] noms= {"proyectoId","producto_transferencia_id"};
		  sectores.consultar(noms,vals);
		  cobertura.consultar(noms,vals);
		  destinatario.consultar(noms,vals);
		  centro.consultar(noms,vals);
		  actividad.consultar(noms,vals);  
	  }
	}
}
