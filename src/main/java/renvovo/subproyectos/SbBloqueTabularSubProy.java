package renvovo.subproyectos;

import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;

import javax.swing.JOptionPane;

import ralvoto.SbBloque;
import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

/**
 * Esta clase es un Bloque para el formulario SubProyectos es una derivacion de
 * la clase SbBloque para funcionar adecuadamente con SubProyectos
 */
public class SbBloqueTabularSubProy extends SbBloque {
    // Constructores
    /**
     * Se construye un SbBloqueTabularSubProy
     */
    public SbBloqueTabularSubProy(String name, SbRegistroHSQLDB registro) {
        super(name, registro);
    }

    // Metodos
    /** elimina el registro actual junto con sus registros asociados */
    public void eliminar() {
        // 1 - elimine los registros hijos
        SbRegistroVisual vista = getRegistroVisualActual();
        // The question defaults to the Subproyecto wording. Institution id 2 gets the Acción de
        // Aprendizaje wording, the same test MenuSubproyecto uses for its title.
        String mensaje = "este Subproyecto?";
        if (Formulario2004.getInstitucionId().intValue() == 2) {
            mensaje = "esta Acci\u00f3n de Aprendizaje?";
        } // Fin de if
        if (vista != null) {
            int pos = vista.getPosicion();
            String key = getKeyAt(pos);
            // Only a key above zero leads to the confirmation and the delete. The key must parse
            // as an integer.
            if (Integer.valueOf(key).intValue() > 0) {
                int res = JOptionPane.showConfirmDialog(this,
                        "Esta seguro de eliminar todos los Registros Asociados a "
                                + mensaje, "Eliminar Registro",
                        JOptionPane.YES_NO_OPTION);
                if (res == JOptionPane.YES_OPTION) {
                    // Child tables are cleared first and super.eliminar then removes the main row,
                    // so no child row is left with a SUBPROYECTOID whose row is gone. Each call
                    // handles its own failure, so one failing table does not stop the others or
                    // the main delete.
                    eliminarHijos("PRY_DESCRIPCIONES", key);
                    eliminarHijos("PRY_TIPO_PERSONAL", key);
                    eliminarHijos("PRY_COBERTURAS", key);
                    eliminarHijos("PRY_CRONOGRAMAS", key);
                    eliminarHijos("PRY_ROLES_ENTIDADES", key);
                    eliminarHijos("PRY_PERSONAL", key);
                    eliminarHijos("PRY_RESUL_PATENTES", key);
                    eliminarHijos("PRY_IMPACTOS", key);
                    eliminarHijos("PRY_RUBROS", key);
                    // 2 - elimine el registro principal
                    super.eliminar();
                } // Fin de if
            } // Fin de if
        } // Fin de if
    } // Fin de eliminar

    /** elimina los registros de la tabla hija asociados al subproyecto */
    private void eliminarHijos(String tabla, String subproyectoId) {
        // Deletes every row of tabla whose SUBPROYECTOID equals the given key. The count is only
        // printed, and an error is printed without being rethrown.
        int resultado = 0;
        Object[] valores = { subproyectoId };
        Object[] campos = { "SUBPROYECTOID" };
        try {
            resultado = ConexionHsqldbFD.conexion_2.setBorrarenTabla(tabla,
                    valores, campos);
            System.out.println("Se eliminaron " + resultado + " registros de: "
                    + tabla);
        } catch (ConexionHsqldbException e) {
            e.printStackTrace();
        } // Fin de catch
    } // Fin de eliminarHijos
} // Fin de SbBloqueTabularSubProy
