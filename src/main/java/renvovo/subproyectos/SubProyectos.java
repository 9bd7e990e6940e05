package renvovo.subproyectos;

import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;
import renvovo.PanelCabeceraProyecto;
import renvovo.proyecto.RegistroProyectoDB;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import ralvoto.SbBloque;
import ralvoto.SbForma;

/**
 * Esta clase es un formulario para ingresar o editar las Acciones de
 * Aprendizaje (subproyectos) del proyecto, es una derivacion de SbForma
 */
public class SubProyectos extends SbForma {
    // Constructors
    /** contruye una forma de registro */
    public SubProyectos(String nombre) {
        super(nombre);
        try {
            // Setup errors are only printed, so the form object is still returned when sbInit
            // fails.
            sbInit(nombre);
        } catch (Exception e) {
            e.printStackTrace();
        } // Fin de catch
    } // Fin de constructor SubProyectos

    // Methods
    /** cierra la forma, asigna los proponentes y recarga los subproyectos */
    public void salir() {
        // The window is closed first. Proponent roles are then added to every subproject, and
        // after that the subproject combo in Inicial is reloaded so it shows the rows as this form
        // left them.
        super.salir();
        asignarProponentes();
        // Sacar los subproyectos
        if (Inicial.getProyectoId() != null) {
            // Cargar subproyectos
            Object[] valores = { Inicial.getProyectoId() };
            String[] campos = { "proyectoId" };
            Inicial.subProyecto.cargarComboArchivo("PRY_SUBPROYECTOS", campos,
                    valores);
            // Presentar Subproyectos
            if (Inicial.subProyecto.getItemCount() == 0) {
                // With no subprojects for the project, both the combo and its label are hidden.
                Inicial.subProyecto.setVisible(false);
                Inicial.labelSubProyecto.setVisible(false);
            } else {
                Inicial.subProyecto.setVisible(true);
                Inicial.labelSubProyecto.setVisible(true);
                // After the loaded subprojects, one more entry is appended that carries id "-1"
                // rather than a subproject key, to show the whole project.
                Inicial.subProyecto.addElemento(
                        "VER INFORMACION DEL PROYECTO", "-1");
            } // Fin de if
        } // Fin de if
        // FIN DE SACAR LOS SUBPROYECTOS
    } // Fin de salir

    /** Definicion de la Clase. */
    private void sbInit(String nombre) {
        RegistroProyectoDB proyecto = Inicial.getProyectoActual();
        // The form is only built when the current project has a positive entidad. Otherwise only
        // the alert is shown, and the window gets no block, title or size.
        if (proyecto.entidad == null || proyecto.entidad.intValue() <= 0) {
            JOptionPane
                    .showMessageDialog(
                            null,
                            "Primero debe asignar una entidad proponente al Proyecto.\n",
                            "Alerta", JOptionPane.ERROR_MESSAGE);
        } else {
            // RegistroVisual
            RegistroVisualSubProyecto vista = new RegistroVisualSubProyecto();
            // The visual record must know this form as its parent before the block is added to it.
            vista.setPadre(this);
            // Bloque
            SbBloque subproyecto = new SbBloqueTabularSubProy(
                    "PRY_SUBPROYECTOS", new RegistroSubProyectoDB());
            subproyecto.setRegistroVisual(vista);
            vista.setPadre(this);
            // Agregar el Encabezado
            addEncabezado(new PanelCabeceraProyecto());
            // Agregar el bloque a esta forma
            addBloque(subproyecto);
            // Agregar el los DefaultActions
            addDefaultActions();
            // Agregar el Archivo de Ayuda
            setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP
                    + "subproyectos"
                    + System.getProperty("file.separator")
                    + "subproyectos.htm");
            // Agregar el Mensaje de Estado
            setMensajeEstado("Acciones de Aprendizaje del Proyecto");
            // Agregar el title
            this.setTitle("Acciones de Aprendizaje");
            // agregar tamaño
            this.setSize(new Dimension(750, 520));
            // agregar resizable
            this.setResizable(true);
            // cargar el proyecto ya creado
            Object[] vals = { Inicial.getProyectoId() };
            Object[] noms = { "proyectoId" };
            // Loads only the subprojects of the current project. mostrar runs last, so the window
            // appears already filled.
            subproyecto.consultar(noms, vals);
            mostrar();
        }
    } // Fin de sbInit

    /** action Event llamados por los botones */
    public void actionPerformed(ActionEvent evento) {
    }// Fin de actionPerformed

    /**
     * Esta funcion asigna el rol de la entidad proponente del proyecto en cada
     * uno de los subproyectos
     */
    private void asignarProponentes() {
        // Obtener los subproyectos del proyecto en hsqldb
        // (PRY_SUBPROYECTOS)
        Object[] valores = { Inicial.getProyectoId() };
        // For every subproject of the current project, adds a PRY_ROLES_ENTIDADES row for the
        // project's proposing entity unless a row with that entity, project and subproject already
        // exists.
        Object[] campos = { "proyectoId" };
        // Obtener entidad representante
        Integer entidadRepresentante = Inicial.getProyectoActual().entidad;
        // rol is the entity's ROL_ENTIDAD value. When it is null or empty, nothing is inserted for
        // any subproject.
        String rol = MetodosStaticos.nombreEntidad(entidadRepresentante,
                "ROL_ENTIDAD");
        ResultSet resultado = null;
        try {
            resultado = ConexionHsqldbFD.conexion_2.getResultadoConsulta(
                    "PRY_SUBPROYECTOS", valores, campos);
            while (resultado.next()) {
                // Obtener objetos de cada registro en PRY_SUBPROYECTOS
                boolean existe = false;
                String SubproyectoActual = resultado.getObject("ID").toString();
                // Verificar si el rol ya fue asignado a la entidad proponente
                // para cada subproyecto
                if (entidadRepresentante != null && SubproyectoActual != null
                        && SubproyectoActual.compareTo("") != 0) {
                    Object[] val = { entidadRepresentante,
                            Inicial.getProyectoId(), SubproyectoActual };
                    Object[] camp = { "entidad", "proyectoId",
                            "subProyectoId" };
                    existe = ConexionHsqldbFD.conexion_2.existeEnTabla(
                            "PRY_ROLES_ENTIDADES", val, camp);
                } // Fin de if
                // Verificar si ya existe la asociacion entidad - subproyecto y
                // almacenarla en caso de que no exista
                if (!existe && rol != null && rol.compareTo("") != 0) {
                    // Generar la Key + registro
                    // A sequence key is drawn only when an insert will follow.
                    String nextKey = ConexionHsqldbFD.conexion_2
                            .nextKey("SEQ_PRY_ROLES_ENTIDADES");
                    PreparedStatement insertQuery = ConexionHsqldbFD.conexion_2
                            .getConexionHSQLDB()
                            .prepareStatement(
                                    "INSERT INTO PRY_ROLES_ENTIDADES(ID,ENTIDAD,ROLE,"
                                            + "PROYECTOID,SUBPROYECTOID,DESCRIPCIONROL,PRESUPUESTO,PRINCIPAL)"
                                            + " VALUES(?,?,?,?,?,?,?,?)");
                    insertQuery.setObject(1, nextKey); // ID
                    insertQuery.setObject(2, entidadRepresentante); // ENTIDAD
                    // (ID)
                    insertQuery.setObject(3, rol); // ROLE (ID)
                    insertQuery.setObject(4, Inicial.getProyectoId()); // PROYECTOID
                    // (ID)
                    insertQuery.setObject(5, SubproyectoActual); // SUBPROYECTOID
                    // (ID)
                    Object[] valores2 = { rol };
                    Object[] campos2 = { "valor_definicion_id" };
                    // DESCRIPCIONROL is the FD_VALORES description whose valor_definicion_id
                    // equals rol.
                    insertQuery.setObject(6, MetodosStaticos.nombreRegistroBD(
                            campos2, valores2, "descripcion_valor_definicion",
                            "FD_VALORES")); // DESCRIPCIONROL
                    // The generated row is marked "S" both as PRESUPUESTO and as PRINCIPAL.
                    insertQuery.setObject(7, "S"); // PRESUPUESTO
                    insertQuery.setObject(8, "S"); // PRINCIPAL
                    // Ejecutar la consulta == inserte un Registro
                    insertQuery.executeUpdate();
                    insertQuery.close();
                } // Fin de if
            } // Fin de while
            // Cerrar el Recordset
            resultado.close();
            resultado = null;
        } // Fin de try
        catch (ConexionHsqldbException e) {
            // Errors are printed, not rethrown, so salir still goes on to reload the combo.
            e.printStackTrace();
        } // Fin de catch
        catch (SQLException e) {
            e.printStackTrace();
        } // Fin de catch
    } // Fin de asignarProponentes
} // Fin de SubProyectos
