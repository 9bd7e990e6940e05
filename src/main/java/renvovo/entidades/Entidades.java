/*
 * Shows a form with one block over PRY_ENTIDADES, loaded for the current institution after the
 * form is displayed. On exit, when the field "C.020.010" is reported hidden, each project linked
 * to an entity gets the entity's description as its own if the two differ. The inherited exit then
 * runs.
 */
package renvovo.entidades;

import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ralvoto.SbForma;

public class Entidades extends SbForma
{
	public Entidades(String nombre)
	{
		super(nombre);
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
		SbBloqueEntidades entidad=new SbBloqueEntidades("PRY_ENTIDADES", new RegistroEntidadDB() );
		RegistroVisualEntidad vista= new RegistroVisualEntidad();
		// The visual record is given this form as its parent.
		vista.setPadre(this);
		entidad.setRegistroVisual(vista);
		addBloque(entidad);
		addDefaultActions();
		setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"entidad"+System.getProperty("file.separator")+"entidad_1.htm");
		setMensajeEstado("Información de las entidades");
		setTitle("Información de las entidades");
		setSize( new Dimension(810,410));
		setResizable(false);
		mostrar();
		// Filters the entities by the institution id from Formulario2004.
		Object[] campos={"institucionId"};
		Object[] valores={Formulario2004.getInstitucionId()};
		entidad.consultar(campos,valores);
	}
	
	public void actionPerformed(ActionEvent evento)
	{
		
	}
	
    public void salir() {
        // Descriptions are copied to projects only when MetodosStaticos reports this field as
        // hidden; otherwise exit proceeds directly.
        if (MetodosStaticos.esCampoOculto("C.020.010")) { 
            ResultSet resultado=null;
            try {
                // The join gives one row per project that has an entity, with the project
                // description aliased as titulo.
                resultado =ConexionHsqldbFD.conexion_2.getResultadoConsultaSentencia("Select  e.id,e.descripcion, p.entidad ,p.descripcion titulo,p.id idProyecto From pry_entidades e, pry_proyectos p where e.id=p.entidad"); 
                while (resultado.next()) {
                    // Rows where either text is null, or where both texts are equal, are skipped,
                    // so only differing descriptions cause an update.
                    if ( resultado.getObject("descripcion") != null && resultado.getObject("titulo") != null &&  
                    		resultado.getObject("descripcion").toString().compareTo(resultado.getObject("titulo").toString()) != 0)
                        this.actualizarTitulo( resultado.getObject("descripcion").toString(),resultado.getObject("idProyecto").toString());
                }
                resultado.getStatement().close();
            }
            catch (ConexionHsqldbException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }   
        
        // Reached even when the query fails, because both exception types are caught and printed.
        super.salir();
    }


    /**
     * Writes the new description for one project id and reloads Inicial's data after each update.
     * On an SQLException the trace is printed and the reload is skipped, yet the log line below
     * still prints.
     */
    private void actualizarTitulo(String Descripcion, String idPry) {
        PreparedStatement updateQuery=null;
        try {
            updateQuery = ConexionHsqldbFD.conexion_2.getConexionHSQLDB().prepareStatement("UPDATE PRY_PROYECTOS SET DESCRIPCION=? WHERE ID=?");
            updateQuery.setObject(1, Descripcion);
            updateQuery.setObject(2, idPry);
            updateQuery.executeUpdate();
            updateQuery.close();
            Inicial.cargarDatos();
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        System.out.println("****+----*/*-/-*/*-/-* se Actualizo el título del Proyecto" + Descripcion+" "+idPry);
    }
    

}
