/*
 * Opens a form that shows and edits the current project's activity schedule for the product picked
 * in the header. The constructor runs sbInit, which reads the project's duration and schedule
 * field from PRY_PROYECTOS. The form is built only when the header lists at least one product and
 * the schedule field is neither null nor empty; otherwise an alert is shown and nothing is
 * displayed. Once built, a product change in the combo or an action event puts the selected
 * product id on every visual record and re-queries PRY_CRONOGRAMAS, ordered by numeroActividad.
 */
package renvovo.cronogramaproducto;

import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.cronograma.RegistroCronogramaDB;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.JOptionPane;

import ralvoto.SbForma;

/** Inserta  las actividades segun el cronograma  para cada Producto. */

public class CronogramaProducto extends SbForma implements ItemListener {

	/**
	 * Static, so it is shared by all instances and keeps the duration read by the most recently
	 * built form.
	 */
	public static String numeroMesesProyecto="0";
	private PanelCabeceraProyectoCronograma cabecera = null;
	private BloqueCronogramaProducto cronograma = null;

	public CronogramaProducto(String nombre) {
			super(nombre);
			try {
				sbInit(nombre);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	private void sbInit(String nombre) {
		numeroMesesProyecto = numeroMesesProyecto();
		cabecera = new PanelCabeceraProyectoCronograma();

		if(cabecera.getProductos().getItemCount()>0){

		  // The empty-string check makes an empty schedule field count the same as a missing one.
		  if( getCronograma( Inicial.getProyectoId() )!=null  && getCronograma( Inicial.getProyectoId() ).compareTo("")!=0){




			  cronograma = new BloqueCronogramaProducto("PRY_CRONOGRAMAS",new RegistroCronogramaDB(), new TituloCronogramaProducto());

		  // Three visual records are attached, and the loops below and in the event handlers
		  // update each of them.
		  cronograma.addRegistroVisual(new RegistroVisualCronogramaProducto());
		  cronograma.addRegistroVisual(new RegistroVisualCronogramaProducto());
		  cronograma.addRegistroVisual(new RegistroVisualCronogramaProducto());

			addEncabezado(cabecera);
			addBloque(cronograma);
			// Registered only after cronograma exists, since itemStateChanged iterates its
			// records.
			cabecera.getProductos().addItemListener(this);
			addDefaultActions();

			setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"proyectos"+System.getProperty("file.separator")+"cronograma.htm");

			getBarraEstado().setMensaje("Cronograma");
			setTitle("Cronograma Actual del Proyecto");
			 // An empty subproject value gives the shorter 440 px window; any selected subproject
			 // gives 525 px.
			 if(Inicial.subProyecto.getValor().compareTo("")==0)
				setSize( new Dimension(820,440) );
			else setSize( new Dimension(820,525) );
			setResizable(false);

			// The query filters by project, subproject and the selected product, so the rows shown
			// belong to that product only.
			Object vls[] = { Inicial.getProyectoId(),Inicial.subProyecto.getActualID(),cabecera.getProductos().getActualID()};
			Object nms[] = { "proyectoId","subProyectoId","resultadoid"};
			cronograma.consultar(nms, vls,"numeroActividad");

			Iterator it = cronograma.iteratorRegistrosVisuales();
			while (it.hasNext()) {
			RegistroVisualCronogramaProducto vista = (RegistroVisualCronogramaProducto) it.next();

			// The schedule text is set after the query, so it overwrites whatever the query loaded
			// into semanasMeses.
			vista.semanasMeses.setText( vista.getCronograma(Inicial.getProyectoId()) );
			vista.setResultadoId(new Integer(cabecera.getProductos().getActualID()));
			}

			mostrar();
			// Runs after mostrar, so the required-field marks are cleared on the form that is
			// already visible.
			cronograma.desmarcarRequeridos();
		  } else JOptionPane.showMessageDialog(null, "Primero debe llenar la descripción del proyecto en el menu : Proyecto Generalidades", "Alerta", JOptionPane.ERROR_MESSAGE);
		} else JOptionPane.showMessageDialog(null, "Primero debe insertar un resultado", "Alerta", JOptionPane.ERROR_MESSAGE);

	}

	public void actionPerformed(ActionEvent evento) {
		/** Asigna el resultado seleccionado a cada registro y vuelve a consultar */
		Integer t = new Integer(cabecera.getProductos().getActualID());

		Iterator k = cronograma.iteratorRegistrosVisuales();
		while(k.hasNext()) {
			((RegistroVisualCronogramaProducto)k.next()).setResultadoId(t);
		}

		Object vls[] = { Inicial.getProyectoId(),Inicial.subProyecto.getActualID(),cabecera.getProductos().getActualID()};
		Object nms[] = { "proyectoId","subProyectoId","resultadoId"};
		cronograma.consultar(nms, vls,"numeroActividad");
	}


private String numeroMesesProyecto(){
	String val = ConexionHsqldbFD.conexion_2.getCampoDato("PRY_PROYECTOS",Inicial.getProyectoId(),"duracion");
	// A project with no duration stored yields "0" instead of an empty string.
	if(val.length() == 0) return "0";
	else return val;

}

/**
 * The lookup key comes from Inicial.getProyectoId(), not from the proyecto argument.
 */
public String getCronograma(Integer proyecto){
	 return ConexionHsqldbFD.conexion_2.getCampoDato("PRY_PROYECTOS",Inicial.getProyectoId(),"semanaMeses");
}

	/**
	 * Runs on each item state change of the product combo, so one selection can trigger more than
	 * one query.
	 */
	public void itemStateChanged(ItemEvent evento) {
			/** Asigna el resultado seleccionado a cada registro y vuelve a consultar */
			Integer t = new Integer(cabecera.getProductos().getActualID());

			Iterator k = cronograma.iteratorRegistrosVisuales();
			while(k.hasNext()) {
				((RegistroVisualCronogramaProducto)k.next()).setResultadoId(t);
			}

			Object vls[] = { Inicial.getProyectoId(),Inicial.subProyecto.getActualID(),cabecera.getProductos().getActualID()};
			Object nms[] = { "proyectoId","subProyectoId","resultadoid"};
			cronograma.consultar(nms, vls,"numeroActividad");
	}

}
