package renvovo.descripciones;

import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
import widgets.SbCampoMemo;

/** Representa la vista del objeto registro descripcion dle proyecto estan contenido dos campos un memo con el nombre del tipo de descripcion
 y un memo con la información editable. */
public class RegistroVisualDescripcion extends SbRegistroVisual {
	private SbCampoMemo descripcion;
	private SbCampoMemo descripcionDetalle;
	private GridBagConstraints constraints;
	private Integer tipoDescripcionId = null;
	private Integer descripcionId ;
	private Integer subproyectoid ;
	private Integer orden ;

	public RegistroVisualDescripcion () {
		super();
		unico = true;
		setLayout(new GridBagLayout());

		constraints = new GridBagConstraints();
		descripcion = new SbCampoMemo();
		descripcion.setPreferredSize(new Dimension(480, 80));
		// The label memo is read-only. Only descripcionDetalle is required and sent to the
		// database.
		descripcion.setEnable(false);
		descripcionDetalle = new SbCampoMemo();
		descripcionDetalle.setPreferredSize(new Dimension(480, 180));
		descripcionDetalle.setRequerido( true );
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	}

	protected void cargarDatosIniciales() {

	}

	protected void addListeners() {
		descripcion.addFocusListener(this);
		descripcionDetalle.addFocusListener(this);
	}

	protected void addValidaciones() {
	}

	/**
	 * Dibuja por pantalla el contenido de la descripcion del proyecto.
	 */
	protected void dibujar() {
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(0, 0, 5, 0);
		add(descripcion, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;

		add(descripcionDetalle, constraints);
	}

	/**
	 * En este metodo se especifican las validaciones que se deben realizar para toda la informacion que contiene la descripcion del proyecto.
	 */
	public boolean validar() {
		// An untouched new record passes, so a blank form can be left without an error.
		if (!isModificado() && isNuevo())
			return true;

		Iterator e = iteratorCampos();
		SbCampo val = null;
		while (e.hasNext()) {
			val = (SbCampo) e.next();
			// The first required field holding "" gets focus and ends the check with false.
			if (val.isRequerido() && val.getValor().equals("")) {
				JOptionPane.showMessageDialog(null,"El campo "+ val.getMensaje()+ " es requerido.\n","Alerta",JOptionPane.ERROR_MESSAGE);
					((JComponent) val).requestFocus();
					return false;
					}
		}
		return true;
	}

	/**
	 * @return	RegistroDescripcionDB
	 * Informacion que se lleva a la base de datos en una variable de tipo RegistroDescripcionDB.
	 */
	protected SbRegistroHSQLDB getRegistro() {
		RegistroDescripcionDB dp = new RegistroDescripcionDB();

		dp.descripcion = descripcionDetalle.getValor();
		dp.tipoDescripcionId = tipoDescripcionId;
		// Holds the value last set by setRegistro, or null if no record was ever loaded.
		dp.ID = descripcionId;
		dp.subProyectoId = subproyectoid;

		Object campos[] = { "CONFIGURACION_DESCRIPCION_ID" };
		Object valores[] = { tipoDescripcionId };

		// orden is the type's VALOR_DEFINICION parsed as an integer. A missing or non-numeric
		// value makes new Integer throw NumberFormatException.
		orden = new Integer(MetodosStaticos.nombreRegistroBD(campos,valores,"VALOR_DEFINICION", "FD_DESCRIPCIONES"));
		dp.orden = orden;

		return dp;
	}

	/**
	 * @param registro
	 * Llena todos los campos de la vista a partir de un objeto RegistroDescripcionDB.
	 */
	protected void setRegistro(SbRegistroHSQLDB registro) {
		RegistroDescripcionDB dp = (RegistroDescripcionDB) registro;

		/** llena el memo con el valor de la descripcion. */
		descripcionDetalle.setValor(dp.descripcion);
		// subproyectoid and orden are not restored here. subproyectoid keeps the value given by
		// setSubproyectoID.
		tipoDescripcionId = dp.tipoDescripcionId;
		descripcionId = dp.ID;
	}

	//////////// Metodos publicos para cambiar los valores
	/**
	 * @param tipodescID
	 * Cambia el Id del Tipo de descripcion.
	 */
	 public void setTipoDescripcion(Integer tipodescID) {
		this.tipoDescripcionId = tipodescID;
	}

	 /**
	 * @param subproyecto
	 * Cambia el Id del Sub proyecto con el proyecto.
	 */
	 public void setSubproyectoID(Integer subproyecto) {
		this.subproyectoid = subproyecto;
	 }

	 /**
	 * @param descripcion
	 * Nombre del tipo de descripcion que se muestra en el memo no editable.
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion.setValor(descripcion);
	}

	 /**
	 * @param texto
	 * Texto que se reparte en lineas de hasta 81 caracteres.
	 */
	public String ajustarTexto(String texto){
		String mensaje = "";
		String token    = "";
		String texto_final = "";

		// Empty input returns "" at once. Non-empty output starts with a space, or with a newline
		// if the first token exceeds 80 characters.
		if(texto.length()>0) {
			 StringTokenizer st = new StringTokenizer(texto);

				while(st.hasMoreTokens()) {
				token       = st.nextToken();
				// The limit counts the leading space each token adds. After " aa" (length 3), a
				// token fits only if 3 + t + 1 <= 81, so up to 77 characters.
				if(mensaje.length()+token.length()+1<=81) {
					mensaje = mensaje + " "+token;
				}else { System.out.println("mensaje :"+mensaje.length()+"token :"+token.length());
					System.out.println("mensaje :"+mensaje);
					texto_final = texto_final+ mensaje;
					// The newline that starts each following line counts toward that line's
					// 81-character limit.
					mensaje = "\n"+token;
				}
			}
				if(mensaje.length()>0) texto_final = texto_final+ mensaje;
				return texto_final;
		    }
		else return "";
	}

	/**
	 * Limpia todos los campos contenidos en el registro.
	 */
	public void limpiarCargar() {
		// The type label belongs to the selected button, not the record, so it is kept across the
		// superclass clear.
		String temp = descripcion.getValor();
		super.limpiarCargar();
		descripcion.setValor(temp);
	}
}
