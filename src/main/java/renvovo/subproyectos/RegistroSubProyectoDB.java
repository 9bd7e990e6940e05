package renvovo.subproyectos;

import ralvoto.SbRegistroHSQLDB;

/**
 * Registro de la tabla PRY_SUBPROYECTOS: una Accion de Aprendizaje (subproyecto) del proyecto.
 * Cada campo publico es una columna de la tabla.
 */
public class RegistroSubProyectoDB extends SbRegistroHSQLDB {
    public Integer ID;
    public Integer proyectoId;
    public String descripcion;
    public String beneficiario;
    public String beneficiarioInstitucion;
    public String beneficiarioempresa;
    public String competencia;
    public String perfil;
    public String grupos;
    public Integer modalidad;
    public String diasgrupo;
    public String totaldias;
    public String horasgrupot;
    public String horasgrupop;
    public String horasvirtualt;
    public String horasvirtualp;
    public String horascomt;
    public String horascomp;
    public String totalhorast;
    public String totalhorasp;
    public String totalhorasvir;
    public String totalhorascom;
    public String totalhoraspre;
    public String horasformadores;
    public String horaspresencialesfor;
    public String horasdistanciafor;
    public String total;

    /** Constructor del registro de subproyectos */
    public RegistroSubProyectoDB() {
        setNombreTabla("PRY_SUBPROYECTOS");
    } // Fin de constructor
} // Fin de RegistroSubProyectoDB
