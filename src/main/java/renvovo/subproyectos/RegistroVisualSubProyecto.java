/*
 * Edits one subproject record in a Swing form: a required learning-action memo sits above a tabbed
 * panel holding a beneficiaries tab and an hours tab. The constructor builds the widgets,
 * registers this object as focus listener on the memo and every numeric field and as item listener
 * on the modality selector, then lays them out. Each focus loss fills empty numeric fields with
 * "0" and recomputes the derived totals, and a modality change shows only the trainer-hours fields
 * that modality uses. validar checks required fields and cross-field limits before saving, while
 * getRegistro and setRegistro copy every field to and from a RegistroSubProyectoDB, carrying the
 * record ID in subProyectoId.
 */
package renvovo.subproyectos;

import renvovo.Formulario2004;
import renvovo.Inicial;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import ralvoto.SbForma;
import ralvoto.SbPanelFichas;
import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
import widgets.SbCampoMemo;
import widgets.SbLabel;
import widgets.SbTextField;

public class RegistroVisualSubProyecto
    extends SbRegistroVisual
    implements ItemListener
{

	/**
	 * Form that holds this panel; the shown code only stores it through setPadre and returns it
	 * through getPadre.
	 */
	private SbForma padre; 
		
    public SbForma getPadre() {
		return padre;
	}

	public void setPadre(SbForma padre) {
		this.padre = padre;
	}

    private SbCampoMemo accion; 
    private SbLabel lAccion = null;
    
    
    
    /**
     * Created in the constructor, but dibujar declares a local variable of the same name, so
     * layout uses the local one.
     */
    private GridBagConstraints constraints;
    
    private SbPanelFichas panelFichas; 
    private PaneBeneficiarios panelBeneficiarios;
    private PaneHoras panelHoras;
    
    /**
     * Database ID of the loaded record, stays null until setRegistro runs and is copied back by
     * getRegistro so a save carries the same ID.
     */
    private Integer subProyectoId;
    
  
    /**
     * Ten percent of the company beneficiaries, written by validar; a float keeps fractional
     * thresholds such as 4.5.
     */
    private float resultado;
    
    public RegistroVisualSubProyecto()
	{
			
		// dibujar sets a new GridBagLayout again, replacing this one.
		setLayout( new GridBagLayout() );
		constraints = new GridBagConstraints();

		// The panels and the memo must exist before addListeners, which reaches into them for
		// their fields.
		panelFichas         = new SbPanelFichas(); 
		panelBeneficiarios  = new PaneBeneficiarios(this); 
		panelHoras		    = new PaneHoras();
		lAccion			    = new SbLabel( "Acción de aprendizaje: ");
		accion				= new SbCampoMemo();
		accion.setMensaje("Acción de aprendizaje");
		// The memo is 340 by 50 pixels, takes at most 400 characters, and is required, so
		// validar's field loop rejects it when empty.
		accion.setPreferredSize( new Dimension( 340, 50 )); 
		accion.setLongitudMaxima(400);
		accion.setRequerido(true); 
		
		panelFichas.add( "Beneficiarios",panelBeneficiarios);
		panelFichas.add( "Horas", panelHoras);
		
		unico = true;
		setAltura(50);
		// cargarDatosIniciales and addValidaciones are empty here, so only listener registration
		// and layout do work after the fields are built.
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		
		dibujar();	
	}
	
	protected void cargarDatosIniciales()
	{

	}
	/**
	 * Every registered field routes its focus loss to focusLost below, so leaving any of them
	 * refreshes all derived totals at once.
	 */
	protected void addListeners()
	{
		
		accion.addFocusListener(this);
		panelBeneficiarios.getBeneficiarios().addFocusListener(this);
		panelBeneficiarios.getBeneficiariosEmpresa().addFocusListener(this);
		panelBeneficiarios.getBeneficiariosInstitucion().addFocusListener(this);
		panelBeneficiarios.getPerfil().addFocusListener(this);
		panelBeneficiarios.getCompetencia().addFocusListener(this);
		panelHoras.getModalidad().addFocusListener(this);
		// The modality selector also gets an item listener, which drives itemStateChanged and the
		// trainer-hours visibility.
		panelHoras.getModalidad().addItemListener(this);
		panelHoras.getGrupos().addFocusListener(this);
		panelHoras.getDiasGrupo().addFocusListener(this);
		panelHoras.getTotalDias().addFocusListener(this);
		panelHoras.getHorasTeoricasGrupo().addFocusListener(this);
		panelHoras.getHorasPracticasGrupo().addFocusListener(this);
		panelHoras.getTotalHorasTeoricas().addFocusListener(this);
		panelHoras.getTotalHorasPracticas().addFocusListener(this);
		panelHoras.getHorasFormadores().addFocusListener(this);
		panelHoras.getHorasPresencialesFormadores().addFocusListener(this); 
		panelHoras.getHorasDistanciaFormadores().addFocusListener(this); 
		panelHoras.getHorasTeoricasVirtual().addFocusListener(this);
		panelHoras.getHorasPracticasVirtual().addFocusListener(this);
		panelHoras.getHorasTeoricasCombinada().addFocusListener(this);
		panelHoras.getHorasPracticasCombinada().addFocusListener(this);
		panelHoras.getTotalHorasPresencial().addFocusListener(this);
		panelHoras.getTotalHorasVirtual().addFocusListener(this);
		panelHoras.getTotalHorasCombinada().addFocusListener(this);
		panelHoras.getTotal().addFocusListener(this);	
	}
	
	protected void addValidaciones()
	{
		
	}
	
	/**
	 * Row 1 holds the label, right-aligned in column 0, and the memo starting at column 1 across
	 * five columns; row 2 holds the tabbed panel across two columns, centred; insets give 3 pixels
	 * above and below each cell.
	 */
	protected void dibujar()
	{
		setLayout( new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets= new  Insets( 3, 0, 3, 0);
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.LINE_END;
		add( lAccion, constraints);
		
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 5;
		constraints.anchor = GridBagConstraints.LINE_START;
		add(accion, constraints);
		
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.anchor = GridBagConstraints.CENTER;
		add( panelFichas, constraints);
		
	}

	/**
	 * Runs its checks in a fixed order and returns false at the first failure after an error
	 * dialog; along the way it writes "0" into empty numeric fields, so the widgets change even
	 * when validation fails.
	 */
	public boolean validar()
	{
		// A new record that was never edited passes with no checks; a stored record, or an edited
		// new one, goes through all of them.
		if( isModificado() || !isNuevo() )
		{
			SbCampo val;
			// Each field from the inherited iterator is cast to SbCampo for the checks and to
			// JComponent to take focus; only the first empty required field is reported.
			Iterator e= iteratorCampos();
			while( e.hasNext() )
			{
				val = (SbCampo) e.next();
				if( val.isRequerido() && val.getValor().equals( "" ) )
				{	JOptionPane.showMessageDialog( null,
									"El campo "+val.getMensaje()+" es requerido.\n",
									"Alerta", JOptionPane.ERROR_MESSAGE );
					
					((JComponent) val ).requestFocus();
					return false;
				}
			} 

			// Institution beneficiaries must be at least 10% of company beneficiaries. Example: 45
			// company gives 4.5, so 4 fails and 5 passes. Both texts are parsed as integers; empty
			// ones, such as a stored record's, get "0" here as focusLost does.
			if( panelBeneficiarios.getBeneficiariosEmpresa().getValor().compareTo("") == 0 )
				{ panelBeneficiarios.getBeneficiariosEmpresa().setValor( "0" ); }
			if( panelBeneficiarios.getBeneficiariosInstitucion().getValor().compareTo("") == 0 )
				{ panelBeneficiarios.getBeneficiariosInstitucion().setValor( "0" ); }
			// The institution value is parsed with Integer.parseInt, so text that is not a whole
			// number throws NumberFormatException, which validar does not catch.
			resultado = (new Integer( panelBeneficiarios.getBeneficiariosEmpresa().getText() ).floatValue() * 10 / 100 );
			if( resultado > Integer.parseInt( panelBeneficiarios.getBeneficiariosInstitucion().getText() ))
			{
				JOptionPane.showMessageDialog( null,
								new StringBuffer( "El Numero de Beneficiarios " )
								.append( Formulario2004.getInstitucionNombre() )
								.append(" \n")
								.append(" debe ser por lo menos el 10% del Numero Total de Beneficiarios de la Empresa.\n" )
								.toString(), 
								"Alerta", JOptionPane.ERROR_MESSAGE );
				return false;
			}
			
			// Empty values were set to "0" above; a parsed value of zero or less is rejected.
			if( panelBeneficiarios.getBeneficiariosEmpresa() != null && panelBeneficiarios.getBeneficiariosEmpresa().getValor().compareTo("") != 0)
			{
				int benef = Integer.parseInt( panelBeneficiarios.getBeneficiariosEmpresa().getValor() );
				if(  benef <= 0 )
				{
					JOptionPane.showMessageDialog( null,
									"El numero de beneficiarios de la empresa no puede ser igual a cero.\n",
									"Alerta", JOptionPane.ERROR_MESSAGE );
					return false;			
				}

			}
			
			// Same rule for the institution count, with the institution name from Formulario2004
			// put into the message.
			if( panelBeneficiarios.getBeneficiariosInstitucion() != null && panelBeneficiarios.getBeneficiariosInstitucion().getValor().compareTo("") != 0)
			{
				int benef = Integer.parseInt( panelBeneficiarios.getBeneficiariosInstitucion().getValor() );
				if(  benef <= 0 )
				{
					JOptionPane.showMessageDialog( null,
									new StringBuffer("El numero de beneficiarios de ")
									.append( Formulario2004.getInstitucionNombre() )
									.append(" no puede ser igual a cero.\n")
									.toString(), 
									"Alerta", JOptionPane.ERROR_MESSAGE );
					return false;			
				}

			}
			// An empty group count skips this check and is only turned into "0" further down, so
			// it passes here and becomes zero afterwards.
			if( panelHoras.getGrupos() != null && 
			    panelHoras.getGrupos().getValor().compareTo("") != 0 && 
			    Integer.parseInt( panelHoras.getGrupos().getValor() ) <= 0 )
			{
			    String mensaje = " el Subproyecto";
			    // The message wording alone depends on the institution ID being 2; the rule itself
			    // is the same.
			    if( Formulario2004.getInstitucionId().intValue() == 2 )
			    {
			        mensaje = " la Acción de Aprendizaje";
			    }
			    
				JOptionPane.showMessageDialog( null,
								new StringBuffer("El numero de grupos de")
								.append( mensaje )
								.append(" no puede ser igual a cero.\n")
								.toString(), 
								"Alerta", JOptionPane.ERROR_MESSAGE );
				return false;			
			}

			// Empty or null hour fields become "0" so the parses below succeed and the saved
			// record holds numbers.
			if( panelHoras.getHorasPracticasGrupo().getValor() == null || 
				panelHoras.getHorasPracticasGrupo().getValor().compareTo("") == 0 )
			{
				panelHoras.getHorasPracticasGrupo().setValor( "0" );
			}
			
			if( panelHoras.getHorasTeoricasGrupo().getValor() == null || 
				panelHoras.getHorasTeoricasGrupo().getValor().compareTo("") == 0 )
			{
				panelHoras.getHorasTeoricasGrupo().setValor( "0" );
			}
			if( panelHoras.getGrupos().getValor() == null || 
				panelHoras.getGrupos().getValor().compareTo("") == 0 )
			{
				panelHoras.getGrupos().setValor( "0" );
			}
			
			if(panelHoras.getHorasTeoricasVirtual().getValor() == null ||
				panelHoras.getHorasTeoricasVirtual().getValor().compareTo("") == 0)
				{ panelHoras.getHorasTeoricasVirtual().setValor( "0" ); }
				
			if(panelHoras.getHorasPracticasVirtual().getValor() == null ||
				panelHoras.getHorasPracticasVirtual().getValor().compareTo("") == 0)
				{ panelHoras.getHorasPracticasVirtual().setValor( "0" ); }
				
			if(panelHoras.getHorasTeoricasCombinada().getValor() == null ||
				panelHoras.getHorasTeoricasCombinada().getValor().compareTo("") == 0)
				{ panelHoras.getHorasTeoricasCombinada().setValor( "0" ); } 
			
			if(panelHoras.getHorasPracticasCombinada().getValor() == null ||
				panelHoras.getHorasPracticasCombinada().getValor().compareTo("") == 0)
				{ panelHoras.getHorasPracticasCombinada().setValor( "0" ); }
				
			if( panelHoras.getTotalHorasPresencial().getValor() == null || 
				panelHoras.getTotalHorasPresencial().getValor().compareTo("") == 0)
				{ panelHoras.getTotalHorasPresencial().setValor( "0" ); }
				
			if( panelHoras.getTotalHorasVirtual().getValor() == null || 
				panelHoras.getTotalHorasVirtual().getValor().compareTo("") == 0)
				{ panelHoras.getTotalHorasVirtual().setValor( "0" ); }
				
			if( panelHoras.getTotalHorasCombinada().getValor() == null || 
				panelHoras.getTotalHorasCombinada().getValor().compareTo("") == 0)
				{ panelHoras.getTotalHorasCombinada().setValor( "0" ); }
			
			// Counts presencial hours for all groups: per-group theory plus practice, each times
			// groups; for example 20 theory and 10 practice with 3 groups give 60 + 30 = 90.
			// Virtual and combined hours are not part of this figure.
			long total =
				( ( Integer.parseInt( panelHoras.getHorasTeoricasGrupo().getValor() ) ) * 
				( Integer.parseInt( panelHoras.getGrupos().getValor() )) + 
				( Integer.parseInt( panelHoras.getHorasPracticasGrupo() .getValor() ) ) * 
				( Integer.parseInt( panelHoras.getGrupos().getValor() )) );

			// For example 1000 hours per group across 1000 groups gives 1,000,000 and is rejected.
			if( total > 999999 )
			{
				JOptionPane.showMessageDialog( null,
								"El número total de horas de la acción de aprendizaje. no puede ser superior a 999999\n",
								"Alerta", JOptionPane.ERROR_MESSAGE );
				return false;
			}
			
			// Trainer-hour fields are set to "0" when empty because the modality checks below
			// parse them.
			if(panelHoras.getHorasFormadores().getValor() == null || 
				panelHoras.getHorasFormadores().getValor().compareTo("") == 0)
			{ panelHoras.getHorasFormadores().setValor( "0" ); }
					
			if( panelHoras.getHorasDistanciaFormadores().getValor() == null || 
				panelHoras.getHorasDistanciaFormadores().getValor().compareTo("") == 0)
			{ panelHoras.getHorasDistanciaFormadores().setValor( "0" );	}
				
			if( panelHoras.getHorasPresencialesFormadores().getValor() == null || 
				panelHoras.getHorasPresencialesFormadores().getValor().compareTo("") == 0)
			{ panelHoras.getHorasPresencialesFormadores().setValor( "0" ); }
					
			
			
			// Modality is matched on the upper-cased display text; for distance mode the single
			// trainer-hours value may not exceed the total field, so 100 against a total of 90
			// fails.
			if( panelHoras.getModalidad().getValor().toUpperCase().compareTo("A DISTANCIA (DESESCOLARIZADA)") == 0 )
			{
				if( ( Integer.valueOf( panelHoras.getHorasFormadores().getValor() ).intValue()) > 
					( Integer.valueOf( panelHoras.getTotal() .getValor() ).intValue() ))
				{
					JOptionPane.showMessageDialog( null,
							"El numero de horas con formadores no puede ser mayor\n al número total de horas de la acción de aprendizaje.\n",
							"Alerta", JOptionPane.ERROR_MESSAGE );
					return false;
				}
								
			}
			else 
			if( panelHoras.getModalidad().getValor().toUpperCase().compareTo("PRESENCIAL Y A DISTANCIA") == 0 )
			{
				if( (Integer.valueOf( panelHoras.getHorasPresencialesFormadores().getValor() ).intValue() + 
							Integer.valueOf( panelHoras.getHorasDistanciaFormadores().getValor() ).intValue() ) 
							 > (Integer.valueOf( panelHoras.getTotal().getValor() ).intValue() ) )
				{
					JOptionPane.showMessageDialog( null,
							"El numero de horas con formadores no puede ser mayor\n al número total de horas de la acción de aprendizaje.\n",
							"Alerta", JOptionPane.ERROR_MESSAGE );
					return false;
				}
				
								
			}
			
			
			return true;	
		}
		else
		{
			return true;
		}		
	}	
	
	/**
	 * Builds a fresh record from the widgets on each call. Competency and modality take the
	 * selected ID rather than the shown text, the modality ID being converted to Integer; the
	 * project ID comes from Inicial and the record ID from subProyectoId.
	 */
	protected SbRegistroHSQLDB getRegistro() 
	{
		RegistroSubProyectoDB sb = new RegistroSubProyectoDB();
		sb.descripcion = accion.getValor();
		sb.beneficiario = panelBeneficiarios.getBeneficiarios().getValor();
		sb.beneficiarioInstitucion = panelBeneficiarios.getBeneficiariosInstitucion().getValor();
		sb.beneficiarioempresa = panelBeneficiarios.getBeneficiariosEmpresa().getValor();
		sb.competencia = panelBeneficiarios.getCompetencia().getActualID();
		sb.perfil = panelBeneficiarios.getPerfil().getValor();
		sb.grupos = panelHoras.getGrupos().getValor();
		sb.modalidad =  Integer.valueOf( panelHoras.getModalidad().getActualID() );
		sb.diasgrupo = panelHoras.getDiasGrupo().getValor();
		sb.totaldias = panelHoras.getTotalDias().getValor();
		sb.horasgrupot = panelHoras.getHorasTeoricasGrupo().getValor();
		sb.horasgrupop = panelHoras.getHorasPracticasGrupo().getValor();
		sb.horasvirtualt = panelHoras.getHorasTeoricasVirtual().getValor();
		sb.horasvirtualp = panelHoras.getHorasPracticasVirtual().getValor();
		sb.horascomt = panelHoras.getHorasTeoricasCombinada().getValor();
		sb.horascomp = panelHoras.getHorasPracticasCombinada().getValor();
		sb.totalhorast = panelHoras.getTotalHorasTeoricas().getValor();
		sb.totalhorasp = panelHoras.getTotalHorasPracticas().getValor();
		sb.totalhorasvir = panelHoras.getTotalHorasVirtual().getValor();
		sb.totalhorascom = panelHoras.getTotalHorasCombinada().getValor();
		sb.totalhoraspre = panelHoras.getTotalHorasPresencial().getValor();
		sb.horasformadores = panelHoras.getHorasFormadores().getValor();
		sb.horaspresencialesfor = panelHoras.getHorasPresencialesFormadores().getValor();
		sb.horasdistanciafor = panelHoras.getHorasDistanciaFormadores().getValor();
		sb.total = panelHoras.getTotal().getValor();
		sb.proyectoId = Inicial.getProyectoId();
		sb.ID = subProyectoId;
		
		return sb;
	}
	
	/**
	 * Inverse of getRegistro: the argument must be a RegistroSubProyectoDB or the cast throws
	 * ClassCastException, and the modality is selected through its ID's string form.
	 */
	protected void setRegistro( SbRegistroHSQLDB registro )
	{
		RegistroSubProyectoDB sb = (RegistroSubProyectoDB) registro;
		accion.setValor( sb.descripcion ); 
		panelBeneficiarios.getBeneficiarios().setValor(sb.beneficiario);
		panelBeneficiarios.getBeneficiariosInstitucion().setValor(sb.beneficiarioInstitucion);
		panelBeneficiarios.getBeneficiariosEmpresa().setValor(sb.beneficiarioempresa);
		
		// A null competency leaves the selector as it was rather than clearing it.
		if( sb.competencia != null )
		{
			panelBeneficiarios.getCompetencia().setIndice(sb.competencia);
		}
		panelBeneficiarios.getPerfil().setValor(sb.perfil);
		panelHoras.getGrupos().setValor( sb.grupos );
		panelHoras.getModalidad().setIndice( sb.modalidad.toString());
		panelHoras.getDiasGrupo().setValor( sb.diasgrupo);
		panelHoras.getTotalDias().setValor( sb.totaldias );
		panelHoras.getHorasTeoricasGrupo().setValor( sb.horasgrupot );
		panelHoras.getHorasPracticasGrupo().setValor( sb.horasgrupop );
		panelHoras.getHorasTeoricasVirtual().setValor( sb.horasvirtualt );
		panelHoras.getHorasPracticasVirtual().setValor( sb.horasvirtualp );
		panelHoras.getHorasTeoricasCombinada().setValor( sb.horascomt );
		panelHoras.getHorasPracticasCombinada().setValor( sb.horascomp );
		panelHoras.getTotalHorasTeoricas().setValor( sb.totalhorast );
		panelHoras.getTotalHorasPracticas().setValor( sb.totalhorasp );
		panelHoras.getTotalHorasVirtual().setValor( sb.totalhorasvir );
		panelHoras.getTotalHorasCombinada().setValor( sb.totalhorascom );
		panelHoras.getTotalHorasPresencial().setValor( sb.totalhoraspre );
		panelHoras.getHorasFormadores().setValor( sb.horasformadores ); 
		panelHoras.getHorasPresencialesFormadores().setValor( sb.horaspresencialesfor );
		panelHoras.getHorasDistanciaFormadores().setValor( sb.horasdistanciafor );
		panelHoras.getTotal().setValor( sb.total );
		// Keeping the ID here lets the next getRegistro produce a record with the same ID.
		subProyectoId = sb.ID;
	}
	
	/**
	 * Fires on leaving any listened field. It first turns empty inputs into "0", then recomputes:
	 * theory total = group + virtual + combined theory, practice total likewise, each modality
	 * total = its theory + practice, days = days per group × groups, overall total = practice
	 * total + theory total, beneficiaries = company + institution.
	 */
	public void focusLost(FocusEvent evento)
	{

		// Unlike validar, these checks do not test for null, so getValor must return a string for
		// each field.
		if( panelHoras.getHorasTeoricasGrupo().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getHorasTeoricasGrupo().setValor( "0" );
		}
		if( panelHoras.getHorasPracticasGrupo().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getHorasPracticasGrupo().setValor( "0" );
		}
		if( panelHoras.getGrupos().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getGrupos().setValor( "0" );
		}
		if( panelHoras.getDiasGrupo().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getDiasGrupo().setValor( "0" );
		}
		if( panelHoras.getHorasTeoricasVirtual().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getHorasTeoricasVirtual().setValor( "0" );
		}
		if( panelHoras.getHorasPracticasVirtual().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getHorasPracticasVirtual().setValor( "0" );
		}
		
		if( panelHoras.getHorasTeoricasCombinada().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getHorasTeoricasCombinada().setValor( "0" );
		}
		
		if( panelHoras.getHorasPracticasCombinada().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getHorasPracticasCombinada().setValor( "0" );
		}
		
		if( panelHoras.getTotalHorasVirtual().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getTotalHorasVirtual().setValor( "0" );
		}
		if( panelHoras.getTotalHorasCombinada().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getTotalHorasCombinada().setValor( "0" );
		}
		
		if( panelHoras.getTotalHorasPresencial().getValor().compareTo( "" ) == 0 )
		{
			panelHoras.getTotalHorasPresencial().setValor( "0" );
		}
		
		if( panelBeneficiarios.getBeneficiariosEmpresa().getValor().compareTo( "" ) == 0 )
		{
			panelBeneficiarios.getBeneficiariosEmpresa().setValor( "0" );
		}
		
		if( panelBeneficiarios.getBeneficiariosInstitucion().getValor().compareTo( "" ) == 0 )
		{
			panelBeneficiarios.getBeneficiariosInstitucion().setValor( "0" );
		}
		
		try
		{
			// Example: theory 20/5/0 and practice 10/0/5 for group, virtual and combined give
			// theory 25, practice 15, presencial 30, virtual 5, combined 5.
			panelHoras.getTotalHorasTeoricas().setValor( 
					new Integer( 
							(Integer.parseInt( panelHoras.getHorasTeoricasGrupo().getValor() ) ) + 
							(Integer.parseInt( panelHoras.getHorasTeoricasVirtual().getValor() )) +
							(Integer.parseInt( panelHoras.getHorasTeoricasCombinada().getValor())) ).toString() );
			
			 panelHoras.getTotalHorasPracticas().setValor( 
					 new Integer( 
							 (Integer.parseInt( panelHoras.getHorasPracticasGrupo().getValor() ) ) + 
							 (Integer.parseInt( panelHoras.getHorasPracticasVirtual().getValor() )) + 
							 (Integer.parseInt( panelHoras.getHorasPracticasCombinada().getValor()))).toString() );
			 
			 panelHoras.getTotalHorasPresencial().setValor( 
						new Integer( (Integer.parseInt( panelHoras.getHorasTeoricasGrupo().getValor() ) ) + 
									(Integer.parseInt( panelHoras.getHorasPracticasGrupo().getValor() ) )).toString() );
			
			 panelHoras.getTotalHorasVirtual().setValor(
					new Integer(  (Integer.parseInt( panelHoras.getHorasTeoricasVirtual().getValor() )) + 
								  (Integer.parseInt( panelHoras.getHorasPracticasVirtual().getValor() )) ).toString() );
			
			
			 panelHoras.getTotalHorasCombinada().setValor(
						 new Integer( (Integer.parseInt( panelHoras.getHorasTeoricasCombinada().getValor() )) + 
								 	  (Integer.parseInt( panelHoras.getHorasPracticasCombinada().getValor() ))).toString() );
			
	
			 // Example: 4 days per group with 3 groups gives 12 total days.
			 panelHoras.getTotalDias().setValor(
					 new Integer(   
					( Integer.parseInt( panelHoras.getDiasGrupo().getValor() ) ) *
					( Integer.parseInt( panelHoras.getGrupos().getValor() ) ) ).toString() );
			 
			 // Reads the theory and practice totals written just above, so it must stay after
			 // them; with the example it gives 40.
			 panelHoras.getTotal().setValor( 
				new Integer( 
						(Integer.parseInt( panelHoras.getTotalHorasPracticas().getValor() ))+
						(Integer.parseInt( panelHoras.getTotalHorasTeoricas().getValor() ))).toString() );
			 
			 // Example: 45 company plus 5 institution beneficiaries gives 50.
			 panelBeneficiarios.getBeneficiarios().setValor( 
					 new Integer( 
							 (Integer.parseInt( (panelBeneficiarios.getBeneficiariosEmpresa()).getValor())) + 
							 (Integer.parseInt( (panelBeneficiarios.getBeneficiariosInstitucion()).getValor()))).toString() );
			
		}catch( NumberFormatException e )
		{
			// non-numeric input: totals are left unchanged
		}
		
		// Marks the group, virtual and combined hour inputs as modified on every focus loss,
		// whether or not their text changed.
		panelHoras.getHorasTeoricasGrupo().setModificado( true );
		panelHoras.getHorasPracticasGrupo().setModificado( true );
		panelHoras.getGrupos().setModificado( true );
		panelHoras.getHorasTeoricasVirtual().setModificado(true);
		panelHoras.getHorasPracticasVirtual().setModificado(true);
		panelHoras.getHorasTeoricasCombinada().setModificado(true);
		panelHoras.getHorasPracticasCombinada().setModificado( true );
		
	
		// The inherited handling runs last, after the derived totals are already updated.
		super.focusLost( evento );
	}
	
	/**
	 * Clears the competency selector before the inherited clear-and-reload runs.
	 */
	public void limpiarCargar()
	{
		panelBeneficiarios.getCompetencia().limpiar();
		super.limpiarCargar();
	}
	
	/**
	 * Returns the computed beneficiaries-total field from the beneficiaries tab.
	 */
	public SbTextField getComodin()
	{
		return panelBeneficiarios.getBeneficiarios();
	}
	
	
	/**
	 * Reacts only to the modality selector; each branch shows the trainer-hours fields and labels
	 * that modality uses and hides the others.
	 */
	public void itemStateChanged( ItemEvent evento )
	{
		if( evento.getSource() == panelHoras.getModalidad() )
		{
							
			// Distance mode shows the single trainer-hours field and clears the two split fields
			// it hides, so their old values do not reach validar or getRegistro.
			if( panelHoras.getModalidad().getValor().toUpperCase().compareTo("A DISTANCIA (DESESCOLARIZADA)") == 0 )
			{
				System.out.println("A DISTANCIA");
				panelHoras.getHorasFormadores().setVisible( true );
				panelHoras.getHorasDistanciaFormadores().setVisible( false );
				panelHoras.getHorasPresencialesFormadores().setVisible( false );
				panelHoras.getHorasDistanciaFormadores().setValor("");
				panelHoras.getHorasPresencialesFormadores().setValor("");
				panelHoras.getLhorasFormadores().setVisible( true);				
				panelHoras.getLhorasDistanciaFormadores().setVisible( false );
				panelHoras.getLhorasPresencialesFormadores().setVisible( false );
				
			}
			else 
				if( panelHoras.getModalidad().getValor().toUpperCase().compareTo("PRESENCIAL Y A DISTANCIA") == 0 )
				{
					// Mixed mode shows the presencial and distance trainer-hours fields and clears
					// the single field it hides.
					System.out.println("AMBAS");
					panelHoras.getHorasFormadores().setVisible( false );
					panelHoras.getHorasFormadores().setValor("");
					panelHoras.getHorasDistanciaFormadores().setVisible( true );
					panelHoras.getHorasPresencialesFormadores().setVisible( true );
					panelHoras.getLhorasFormadores().setVisible( false );				
					panelHoras.getLhorasDistanciaFormadores().setVisible( true );
					panelHoras.getLhorasPresencialesFormadores().setVisible( true );					
				}
				else {
						// Any other modality hides and clears all three trainer-hours fields and
						// their labels.
						System.out.println("otras modalidades");
						panelHoras.getHorasFormadores().setVisible( false );
						panelHoras.getHorasDistanciaFormadores().setVisible( false );
						panelHoras.getHorasPresencialesFormadores().setVisible( false );
						panelHoras.getHorasFormadores().setValor("");
						panelHoras.getHorasDistanciaFormadores().setValor("");
						panelHoras.getHorasPresencialesFormadores().setValor("");
						panelHoras.getLhorasFormadores().setVisible( false);				
						panelHoras.getLhorasDistanciaFormadores().setVisible( false );
						panelHoras.getLhorasPresencialesFormadores().setVisible( false ); 
				}			
		}			
	}
}
