package ralvoto;

import conexion.ConexionHsqldb;

import java.awt.BorderLayout;
import java.awt.Component;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import widgets.SbCampo;

/**
 * Bloque de una tabla: muestra los registros de la ultima consulta en sus vistas, y los guarda
 * o elimina. Con mas registros que vistas, Anterior y Siguiente recorren los registros.
 */
public class SbBloque extends JPanel {
    private String nombreTabla;
    private SbRegistroHSQLDB registro;
    private Vector registrosVisuales = new Vector();
    /** Registros de la ultima consulta */
    private Vector registros = new Vector();
    /** Indice del registro que muestra la primera vista */
    private int inicio = 0;
    /** Registros guardados desde la ultima consulta, por llave */
    protected Hashtable registrosModificados = new Hashtable();
    private Object[] campos = null;
    private Object[] valores = null;
    private String orden = null;
    private SbRegistroVisual actual = null;
    protected JPanel panelRegistros = new JPanel();

    public SbBloque(String tabla, SbRegistroHSQLDB registro) {
        nombreTabla = tabla;
        this.registro = registro;
        setLayout(new BorderLayout());
        panelRegistros.setLayout(new BoxLayout(panelRegistros, BoxLayout.Y_AXIS));
        JPanel centro = new JPanel(new BorderLayout());
        centro.add(panelRegistros, BorderLayout.NORTH);
        add(centro, BorderLayout.CENTER);
    } // Fin de constructor

    /** Deja una sola vista en el bloque */
    public void setRegistroVisual(SbRegistroVisual vista) {
        registrosVisuales.clear();
        panelRegistros.removeAll();
        addRegistroVisual(vista);
    } // Fin de setRegistroVisual

    public void addRegistroVisual(SbRegistroVisual vista) {
        vista.bloque = this;
        vista.setPosicion(registrosVisuales.size());
        vista.setAlignmentX(Component.LEFT_ALIGNMENT);
        registrosVisuales.add(vista);
        panelRegistros.add(vista);
    } // Fin de addRegistroVisual

    /** Botones a la izquierda del bloque */
    public void addPanelBotones(SbPanelBotones panel) {
        panel.setBloque(this);
        add(panel, BorderLayout.WEST);
    } // Fin de addPanelBotones

    public Iterator iteratorRegistrosVisuales() {
        return registrosVisuales.iterator();
    } // Fin de iteratorRegistrosVisuales

    /** La vista que tuvo el foco por ultimo; la primera hasta entonces */
    public SbRegistroVisual getRegistroVisualActual() {
        if (actual == null && registrosVisuales.size() > 0) {
            return (SbRegistroVisual) registrosVisuales.get(0);
        } // Fin de if
        return actual;
    } // Fin de getRegistroVisualActual

    void setRegistroVisualActual(SbRegistroVisual vista) {
        actual = vista;
    } // Fin de setRegistroVisualActual

    public void consultar(Object[] campos, Object[] valores) {
        consultar(campos, valores, null);
    } // Fin de consultar

    public void consultar(Object[] campos, Object[] valores, String orden) {
        this.campos = campos;
        this.valores = valores;
        this.orden = orden;
        inicio = 0;
        registrosModificados.clear();
        recargar();
    } // Fin de consultar

    /** Ejecuta otra vez la ultima consulta y muestra sus registros */
    private void recargar() {
        registros.clear();
        try {
            ResultSet rs = orden == null
                    ? ConexionHsqldb.conexion.getResultadoConsulta(nombreTabla, valores, campos)
                    : ConexionHsqldb.conexion.getResultadoConsultaOrdenado(nombreTabla, "*",
                            valores, campos, orden);
            while (rs.next()) {
                SbRegistroHSQLDB r = (SbRegistroHSQLDB) registro.getClass().newInstance();
                r.setNombreTabla(nombreTabla);
                r.cargar(rs);
                registros.add(r);
            } // Fin de while
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        } // Fin de catch
        inicio = Math.min(inicio, registros.size());
        mostrar();
    } // Fin de recargar

    private void mostrar() {
        for (int i = 0; i < registrosVisuales.size(); i++) {
            SbRegistroVisual vista = (SbRegistroVisual) registrosVisuales.get(i);
            vista.limpiarCargar();
            if (inicio + i < registros.size()) {
                vista.setRegistro((SbRegistroHSQLDB) registros.get(inicio + i));
                vista.setNuevo(false);
                vista.desmarcarModificados();
            } // Fin de if
        } // Fin de for
    } // Fin de mostrar

    /** Llave del registro que muestra la vista pos; "0" si la vista esta vacia */
    public String getKeyAt(int pos) {
        if (inicio + pos < registros.size()) {
            return ((SbRegistroHSQLDB) registros.get(inicio + pos)).getId();
        } // Fin de if
        return "0";
    } // Fin de getKeyAt

    public boolean validar() {
        for (Iterator e = iteratorRegistrosVisuales(); e.hasNext();) {
            if (!((SbRegistroVisual) e.next()).validar()) {
                return false;
            } // Fin de if
        } // Fin de for
        return true;
    } // Fin de validar

    /**
     * Guarda las vistas modificadas: las nuevas se insertan, salvo las que quedaron vacias; las
     * demas se actualizan
     */
    public void insertar() {
        for (int i = 0; i < registrosVisuales.size(); i++) {
            SbRegistroVisual vista = (SbRegistroVisual) registrosVisuales.get(i);
            if (!vista.isModificado() || vista.isNuevo() && vista.isVacio()) {
                continue;
            } // Fin de if
            SbRegistroHSQLDB r = vista.getRegistro();
            if (r.getNombreTabla() == null) {
                r.setNombreTabla(nombreTabla);
            } // Fin de if
            try {
                if (vista.isNuevo()) {
                    r.setId(ConexionHsqldb.conexion.nextKey(r.getNombreSecuencia()));
                    r.insertar(ConexionHsqldb.conexion.getConexionHSQLDB());
                } else {
                    r.setId(getKeyAt(i));
                    r.actualizar(ConexionHsqldb.conexion.getConexionHSQLDB());
                } // Fin de if
                registrosModificados.put(r.getId(), r);
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "No se pudo guardar el registro.\n" + e,
                        "Error", JOptionPane.ERROR_MESSAGE);
            } // Fin de catch
        } // Fin de for
        recargar();
    } // Fin de insertar

    /** Elimina el registro que muestra la vista actual */
    public void eliminar() {
        SbRegistroVisual vista = getRegistroVisualActual();
        if (vista != null && inicio + vista.getPosicion() < registros.size()) {
            try {
                ((SbRegistroHSQLDB) registros.get(inicio + vista.getPosicion()))
                        .eliminar(ConexionHsqldb.conexion.getConexionHSQLDB());
            } catch (Exception e) {
                e.printStackTrace();
            } // Fin de catch
            recargar();
        } // Fin de if
    } // Fin de eliminar

    public void anterior() {
        inicio = Math.max(0, inicio - registrosVisuales.size());
        mostrar();
    } // Fin de anterior

    /** Pasado el ultimo registro, las vistas quedan vacias para uno nuevo */
    public void siguiente() {
        if (inicio + registrosVisuales.size() <= registros.size()) {
            inicio += registrosVisuales.size();
            mostrar();
        } // Fin de if
    } // Fin de siguiente

    /** Los campos del bloque dejan de ser requeridos */
    public void desmarcarRequeridos() {
        for (Iterator v = iteratorRegistrosVisuales(); v.hasNext();) {
            for (Iterator e = ((SbRegistroVisual) v.next()).iteratorCampos(); e.hasNext();) {
                ((SbCampo) e.next()).setRequerido(false);
            } // Fin de for
        } // Fin de for
    } // Fin de desmarcarRequeridos
} // Fin de SbBloque
