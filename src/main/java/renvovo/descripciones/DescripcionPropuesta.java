package renvovo.descripciones;

import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyecto;
import renvovo.PanelCabeceraProyectoSubProyecto;
import renvovo.proyecto.RegistroProyectoDB;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.JOptionPane;

import ralvoto.SbBloque;
import ralvoto.SbForma;
import ralvoto.SbPanelBotones;

/** Permite insertar descripciones para  el proyecto.  */
public class DescripcionPropuesta extends SbForma
{

	private SbBloque descripcion = null;/**Bloque que contiene la vista de la descripcion del proyecto. */

	private SbPanelBotones panelBotones = null;/**Panel de botones con los tipos de descripcion del proyecto. */

	/**
	 * "S" or "N" selects the header, status message and title. Any other value adds no header and
	 * sets no title.
	 */
	private String esSubProyecto = "";

	public DescripcionPropuesta(String nombre,String esSubproyecto) {
		super(nombre);
		esSubProyecto = esSubproyecto;

		try {
			sbInit(nombre);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Inicializa todos los componentes del bloque */
	private void sbInit(String nombre) {

		// The project is loaded by its ID. The form needs both its financing type and its program.
		RegistroProyectoDB actual = getProyectoActual();
		String financiacion = actual.financiacion;
		Integer programa = actual.programa;
		String subproyecto = "";


		// Without both values, only an error dialog is shown and nothing is built.
		if(financiacion != null && programa != null) {
			descripcion = new SbBloque("PRY_DESCRIPCIONES",new RegistroDescripcionDB());
			descripcion.setRegistroVisual(new RegistroVisualDescripcion());
			panelBotones = new SbPanelBotones("FD_DESCRIPCIONES");

				if((Inicial.subProyecto.getValor().compareTo("")!=0)&&(Inicial.subProyecto.getValor().compareTo("VER INFORMACION DEL PROYECTO")!=0))
					subproyecto = esSubProyecto;
				else  subproyecto = esSubProyecto;

			Object campos[] = { "INSTITUCION_ID","TIPO_FINANCIACION", "DEPENDENCIA_ID","SUBPROYECTO" };
			// The values are bound as parameters, so none is quoted.
			Object valores[] = { Formulario2004.getInstitucionId(), financiacion, programa, subproyecto};


			panelBotones.setPreferredSize(new Dimension(313, 0));
			panelBotones.getPanel().setPreferredSize(new Dimension(303, 0));
			// The expression puts the length before the value. As a sort key, "9" becomes "1-9"
			// and comes before "10", which becomes "2-10".
			panelBotones.cargarBotones(campos, valores, 6,"LENGTH( valor_definicion)||'-'|| valor_definicion");
			panelBotones.redimensionarBotones(new Dimension(300, 20));
			panelBotones.addActionListener(this);
			descripcion.addPanelBotones(panelBotones);


			if(subproyecto.compareTo("S")==0) addEncabezado(new PanelCabeceraProyectoSubProyecto());
			if(subproyecto.compareTo("N")==0) addEncabezado(new PanelCabeceraProyecto());

			addBloque(descripcion);
			addDefaultActions();

			panelBotones.setSelectedPrimero();

			setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"proyectos"+System.getProperty("file.separator")+"descripciones.htm");
			if(subproyecto.compareTo("S")==0) {setMensajeEstado("Descripción de la Acción"); setTitle("Descripciones de la Acción");}
			else if(subproyecto.compareTo("N")==0) {setMensajeEstado("Descripción del Proyecto"); setTitle("Descripciones del Proyecto");}
		    if(Inicial.subProyecto.getValor().compareTo("")==0)
				setSize( new Dimension(830, 442) );
			else setSize( new Dimension(830, 482) );
			mostrar();
		} else {
			JOptionPane.showMessageDialog(null,"El proyecto debe tener asignado un programa y un tipo de financiación.","Alerta",JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Obtiene los datos del proyecto actual */
	private RegistroProyectoDB getProyectoActual() {
		Object valores[] = { Inicial.getProyectoId().toString()};
		Object campos[] = { "ID" };
		return (RegistroProyectoDB) ConexionHsqldbFD.conexion_2.getRegistroHSQLDB("PRY_PROYECTOS",valores, campos,new RegistroProyectoDB());
	}

	/**
	 * Implementación del metodo ActionListener para la clase DescripcionPropuesta,en este metodo se especifican las acciones para los botones.
	 * @param evento Generado por los diferentes objetos que implementan ActionListener.
	 */
	public void actionPerformed(ActionEvent evento) {
		/** Valida la información actual y la guarda. */
		if(getFuncionalidadForma().validar()) getFuncionalidadForma().insertar();
		// Verifica quien lanzo el evento //
		if (evento.getSource() instanceof SbPanelBotones) {
			// By this point the current description has already been validated and saved, before
			// the records switch to the new type.
			SbPanelBotones origen = (SbPanelBotones) evento.getSource();
			// Obtiene El ID y el detalle de la descripcion //
			String id = origen.getActualId();
			String descLong = origen.getActualAnexo();

			// With no selected id, nothing is reassigned or requeried.
			if (id != null) {
				String sub = "";
				// Project-level descriptions use subproject -1, otherwise the current subproject
				// ID. A non-numeric value makes new Integer throw NumberFormatException.
				if(esSubProyecto.compareTo("N")==0) { sub = "-1";}
				else sub = Inicial.subProyecto.getActualID();

				// Type, label and subproject are set before consultar, so the records carry them
				// when saved later.
				Iterator k = descripcion.iteratorRegistrosVisuales();

				while(k.hasNext()) {
					RegistroVisualDescripcion vista = (RegistroVisualDescripcion)k.next();
					vista.setTipoDescripcion(Integer.valueOf(id));
					vista.setDescripcion(descLong);
					vista.setSubproyectoID(new Integer(sub));
				}

				/** Se realiza la consulta de los datos. */
				Object vals[] = { id, Inicial.getProyectoId(),sub};
				Object noms[] = { "tipoDescripcionId", "proyectoId","subProyectoId" };
			descripcion.consultar(noms, vals);
			}
		}
	}
}
