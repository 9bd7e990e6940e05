/*
 * Database record for one row of PRY_PRODUCTOS_TRANSFERENCIA, with ids drawn from sequence
 * SEQ_PRY_PRODUCTOS_TRANSF, that also writes itself as XML. Its public fields hold the column
 * values. proyecto_Id, and in the no-argument constructor subProyecto_Id, are taken from the
 * current selection in Inicial when the object is built. The two export methods are called per
 * record, with ini and fin deciding whether each call opens or closes the shared wrapper, and
 * error is carried from call to call. getBloqueXMLAlterno also writes, inside each item, the rows
 * of five detail tables linked by the product id.
 */
package renvovo.productosATransferir;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;
import renvovo.detalletransferencia.actividades.RegistroActividadesDB;
import renvovo.detalletransferencia.centros.RegistroCentrosDB;
import renvovo.detalletransferencia.cobertura.RegistroTransfCoberturaDB;
import renvovo.detalletransferencia.destinatarios.RegistroDestinatarioDB;
import renvovo.detalletransferencia.sectores.RegistroSectoresDB;

import java.io.BufferedWriter;
import java.io.IOException;

import ralvoto.SbRegistroHSQLDB;

public class RegistroProductosATransferirDB extends SbRegistroHSQLDB {
	/**
	 * tipo_producto_id refers to a valor_definicion_id in FD_VALORES, which the export uses to
	 * look up the type's text.
	 */
	public Integer tipo_producto_id;
	public Integer transferencia_id;
	public Integer proyecto_Id = Inicial.getProyectoId();
	public Integer subProyecto_Id;
	public Integer ID;
	public String descripcion;
	
	public RegistroProductosATransferirDB(){
		subProyecto_Id = Integer.valueOf(Inicial.subProyecto.getActualID());
		setNombreSecuencia("SEQ_PRY_PRODUCTOS_TRANSF");
		setNombreTabla("PRY_PRODUCTOS_TRANSFERENCIA");
	}
	
	/**
	 * Subproyectoid must be a decimal integer string, or new Integer throws NumberFormatException;
	 * "-1" selects the no-subproject layout in getBloqueXML.
	 */
	public RegistroProductosATransferirDB(String Subproyectoid) {
		subProyecto_Id = new Integer(Subproyectoid);
		setNombreSecuencia("SEQ_PRY_PRODUCTOS_TRANSF");
		setNombreTabla("PRY_PRODUCTOS_TRANSFERENCIA");
		
	}
	
	/**
	 * ID must already be set, by setId or a load, because a null ID throws NullPointerException
	 * here.
	 */
	public String getId(){
		return ID.toString();
	}
	
    public void setId(String id){
    	ID = Integer.valueOf(id);
    }
    
    public String getDescripcion() {
		return descripcion;
	}
    
    /**
     * ini is the 1-based position of this record and fin the last one: ini==1 opens the wrapper
     * and ini==fin closes it, so a single record (1,1) writes both. With subProyecto_Id -1 the
     * wrapper is PRODUCTOS_TRANSF at level 5 and the item at 6; otherwise PRODUCTOS_TRANSF_SUB at
     * 7 and the item at 8. Child fields stay at level 7 either way. Returns error, or true when a
     * write fails.
     */
    public boolean getBloqueXML(BufferedWriter aux, int ini, int fin, boolean error) {
		// subProyecto_Id is read here, outside the try, so it must not be null. nivelpadre is 2
		// for any subproject other than -1, which turns levels 5 and 6 into 7 and 8.
		int nivelpadre=0;
		if(subProyecto_Id.intValue()!=-1)
			nivelpadre=2;
		
		try {
			// The else binds to the inner if, so nothing is opened when ini is not 1.
			if(ini==1)
				if(subProyecto_Id.toString().compareTo("-1")==0)
					aux.write(MetodosStaticos.printElementoPadreOpen(5, "PRODUCTOS_TRANSF"));
				else
					aux.write(MetodosStaticos.printElementoPadreOpen(5+nivelpadre, "PRODUCTOS_TRANSF_SUB"));
			aux.write(MetodosStaticos.printElementoPadreOpen(6+nivelpadre, "PRODUCTO_A_TRANFERIR"));
			aux.write(MetodosStaticos.printElementoSencillo(7,"PRODUCTO_TRANSF_ID",ID,true));
			aux.write(MetodosStaticos.printElementoSencillo(7, "TRANSFERENCIA_ID",transferencia_id,true));
			aux.write(MetodosStaticos.printElementoSencillo(7, "TIPO_PRODUCTO_ID", tipo_producto_id,true));			
			// TIPO_PRODUCTO_TEXTO appears only for a positive tipo_producto_id. Its text is
			// descripcion_valor_definicion from the FD_VALORES row matched on the current
			// institution and this id.
			if(tipo_producto_id!=null)
			if(tipo_producto_id.intValue()>0){
				Object[] valores={Formulario2004.getInstitucionId(),tipo_producto_id};
				Object[] campos={"institucion_Id","valor_definicion_id"};
				aux.write(MetodosStaticos.printElementoSencillo(7, "TIPO_PRODUCTO_TEXTO", MetodosStaticos.nombreRegistroBD(campos,valores,"descripcion_valor_definicion","FD_VALORES"),true));
			}
			aux.write(MetodosStaticos.printElementoSencillo(7, "DESCRIPCION_PRODUCTO", descripcion, true));	
			aux.write(MetodosStaticos.printElementoPadreClose(6+nivelpadre, "PRODUCTO_A_TRANFERIR"));
			if (ini == fin) {
				if(subProyecto_Id.toString().compareTo("-1")==0)
					aux.write(MetodosStaticos.printElementoPadreClose(5, "PRODUCTOS_TRANSF"));
				else
					aux.write(MetodosStaticos.printElementoPadreClose(5+nivelpadre, "PRODUCTOS_TRANSF_SUB"));
			}
		} catch (IOException e1) {
			// An IOException or NullPointerException stops writing at the failing element, so
			// later elements of this record, closing tags included, are not written.
			e1.printStackTrace();
			error=true;
		}catch(NullPointerException e){
			error = true;
			e.printStackTrace();
			
		}

		return error;
	}

	/**
	 * Detail export: wrapper PRODUCTOS_TRANSF_DETALLE at level 3, one item at 4, fields at 5. The
	 * same ini/fin rule decides when the wrapper is opened and closed. Returns error, or true when
	 * a write fails, here or in a detail table.
	 */
	public boolean getBloqueXMLAlterno(BufferedWriter aux, int ini, int fin,boolean error) {
		// nivelpadre is 0 on both branches, so the item element is at level 4 whatever the
		// subproject.
		int nivelpadre=0;
		if(subProyecto_Id.intValue()!=-1)
			nivelpadre=0;
		
		try {
			if(ini==1){
				aux.write(MetodosStaticos.printElementoPadreOpen(3, "PRODUCTOS_TRANSF_DETALLE"));
				
			}
			aux.write(MetodosStaticos.printElementoPadreOpen(4+nivelpadre, "PRODUCTO_A_TRANFERIR_DETALLE"));
			if(tipo_producto_id!=null)
			if(tipo_producto_id.intValue()>0){
				Object[] valores={Formulario2004.getInstitucionId(),tipo_producto_id};
				Object[] campos={"institucion_Id","valor_definicion_id"};
				aux.write(MetodosStaticos.printElementoSencillo(5, "TIPO_PRODUCTO_TEXTO_DETALLE", MetodosStaticos.nombreRegistroBD(campos,valores,"descripcion_valor_definicion","FD_VALORES"),true));
			}
			aux.write(MetodosStaticos.printElementoSencillo(5, "DESCRIPCION_PRODUCTO_DETALLE", descripcion, true));
			// One filter, producto_transferencia_id equal to this ID as text, selects each detail
			// table's rows. They are written inside the item element in this order: sectors,
			// coverages, centres, recipients, then activities.
			Object[] campos= {"producto_transferencia_id"};
			Object[] valores= {ID.toString()};
			// |= evaluates every call, so all five tables are still written after one reports an
			// error. A true from any of them, or passed in by the caller, stays true.
			error |= MetodosStaticos.imprimirXML(aux,"PRY_TRANS_SECTORES",campos,valores,new RegistroSectoresDB());
			error |= MetodosStaticos.imprimirXML(aux, "PRY_TRANS_COBERTURAS", campos, valores,new RegistroTransfCoberturaDB());
			error |= MetodosStaticos.imprimirXML(aux, "PRY_TRANS_CENTROS", campos, valores,new RegistroCentrosDB());
			error |= MetodosStaticos.imprimirXML(aux, "PRY_TRANS_DESTINATARIOS", campos, valores,new RegistroDestinatarioDB());
			error |= MetodosStaticos.imprimirXML(aux, "PRY_TRANS_ACTIVIDADES", campos, valores,new RegistroActividadesDB());
			aux.write(MetodosStaticos.printElementoPadreClose(4+nivelpadre, "PRODUCTO_A_TRANFERIR_DETALLE"));
			if(ini==fin){	
				aux.write(MetodosStaticos.printElementoPadreClose(3, "PRODUCTOS_TRANSF_DETALLE"));
				
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			error=true;
		}catch(NullPointerException e){
			error=true;
			e.printStackTrace();
		}
    
    return error;
	}
}
