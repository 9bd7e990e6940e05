package renvovo.productos;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Registro de la tabla PRY_PRODUCTOS: productos (tipo "P") y resultados (tipo "R") del proyecto.
 */
public class RegistroProductosDB extends SbRegistroHSQLDB {
    public Integer ID;
    public Integer proyectoId = Inicial.getProyectoId();
    public Integer resultado_id;
    public String tipo;
    public String Numero;
    public String Descripcion;
    public String mes;
    public String fecha_inicio;
    public String fecha_final;
    public String finnal;

    public RegistroProductosDB() {
        setNombreTabla("PRY_PRODUCTOS");
    } // Fin de constructor

} // Fin de RegistroProductosDB
