package renvovo.productos;

import conexion.ConexionHsqldbFD;

import renvovo.Inicial;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque tabular de los productos de un resultado del proyecto.
 */
public class BloqueProductos extends SbBloqueTabular {

    /**
     * Duración del proyecto en meses; las filas la leen al construirse (validación 112 del mes).
     */
    public static String numeroMesesProyecto = "0";

    public BloqueProductos(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
        super(tabla, registro, titulos);
        numeroMesesProyecto = ConexionHsqldbFD.conexion_2.getCampoDato("PRY_PROYECTOS",
                Inicial.getProyectoId(), "duracion");
    } // Fin de constructor

} // Fin de BloqueProductos
