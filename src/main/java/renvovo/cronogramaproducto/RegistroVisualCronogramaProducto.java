package renvovo.cronogramaproducto;

import conexion.ConexionHsqldbFD;

import renvovo.cronograma.RegistroCronogramaDB;

import java.awt.Dimension;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
import widgets.SbCampoMemo;
import widgets.SbLabel;
import widgets.SbTextField;

/**
 * Una fila del cronograma: numero de actividad, actividad, inicio y fin (dentro de la duracion del
 * proyecto) y la palabra semanas o meses del proyecto.
 */
public class RegistroVisualCronogramaProducto extends SbRegistroVisual {

	private SbTextField numeroActividad = null;
	private SbCampoMemo actividad = null;
	private SbTextField inicio = null;
	private SbTextField fin = null;
	/** Semanas o meses, segun el proyecto. */
	public SbLabel semanasMeses = null;
	private Integer ID;
	private Integer resultadoId;

	public RegistroVisualCronogramaProducto() {
		numeroActividad = new SbTextField();
		numeroActividad.setPreferredSize(new Dimension(80, 20));
		numeroActividad.setMensaje("No. Actividad");
		numeroActividad.setLongitudMaxima(4);
		numeroActividad.setSoloDigitos(true);

		actividad = new SbCampoMemo();
		actividad.setPreferredSize(new Dimension(400, 40));
		actividad.setMensaje("Actividad");
		actividad.setLongitudMaxima(400);

		inicio = new SbTextField();
		inicio.setPreferredSize(new Dimension(50, 20));
		inicio.setMensaje("Inicio");
		inicio.setLongitudMaxima(4);
		inicio.setSoloDigitos(true);

		fin = new SbTextField();
		fin.setPreferredSize(new Dimension(50, 20));
		fin.setMensaje("Fin");
		fin.setLongitudMaxima(4);
		fin.setSoloDigitos(true);

		semanasMeses = new SbLabel("");
		semanasMeses.setPreferredSize(new Dimension(80, 20));
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();
	} // Fin de constructor

	protected void cargarDatosIniciales() {
	} // Fin de cargarDatosIniciales

	protected void addListeners() {
		numeroActividad.addFocusListener(this);
		actividad.addFocusListener(this);
		inicio.addFocusListener(this);
		fin.addFocusListener(this);
	} // Fin de addListeners

	/** Inicio y fin no pasan de la duracion del proyecto (CronogramaProducto.numeroMesesProyecto). */
	protected void addValidaciones() {
		SbTextField sb = new SbTextField();
		sb.setValor(CronogramaProducto.numeroMesesProyecto);
		SbCampo[] campos = {sb};
		inicio.addValidacion(112, campos);
		fin.addValidacion(112, campos);
	} // Fin de addValidaciones

	protected void dibujar() {
		add(numeroActividad);
		add(actividad);
		add(inicio);
		add(fin);
		add(semanasMeses);
	} // Fin de dibujar

	protected SbRegistroHSQLDB getRegistro() {
		RegistroCronogramaDB cr = new RegistroCronogramaDB();
		cr.ID = ID;
		cr.resultadoId = resultadoId;
		if (numeroActividad.getValor().length() > 0)
			cr.numeroActividad = Integer.valueOf(numeroActividad.getValor());
		cr.actividad = actividad.getValor();
		cr.inicio = inicio.getValor();
		cr.fin = fin.getValor();
		return cr;
	} // Fin de getRegistro

	protected void setRegistro(SbRegistroHSQLDB registro) {
		RegistroCronogramaDB cr = (RegistroCronogramaDB) registro;
		numeroActividad.setValor(cr.numeroActividad == null ? "" : cr.numeroActividad.toString());
		actividad.setValor(cr.actividad);
		inicio.setValor(cr.inicio);
		fin.setValor(cr.fin);
		resultadoId = cr.resultadoId;
		ID = cr.ID;
	} // Fin de setRegistro

	/** Semanas o meses del proyecto dado */
	public String getCronograma(Integer proyecto) {
		return ConexionHsqldbFD.conexion_2.getCampoDato("PRY_PROYECTOS", proyecto, "semanaMeses");
	} // Fin de getCronograma

	/** Producto al que pertenecen las actividades nuevas */
	public void setResultadoId(Integer resultadoId) {
		this.resultadoId = resultadoId;
	} // Fin de setResultadoId

} // Fin de RegistroVisualCronogramaProducto
