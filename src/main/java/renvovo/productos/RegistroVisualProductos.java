package renvovo.productos;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
import widgets.SbCampoMemo;
import widgets.SbCheckBox;
import widgets.SbTextField;

/**
 * One table row holding a product: number, description, duration in months, start and end dates,
 * and a final flag.
 */
public class RegistroVisualProductos extends SbRegistroVisual implements
        ItemListener {

    private SbTextField numero = null;
    private SbCampoMemo descripcion = null;
    private SbTextField mes = null;
    private SbCheckBox finnal = null;
    private SbTextField fechaInicial = null;
    private SbTextField fechaFinal = null;
    /**
     * ID and Resultado_id have no field on screen. They come from setRegistro or setResultado_id
     * and go back out through getRegistro.
     */
    private Integer ID;
    private Integer Resultado_id;

    /**
     * <p>Constructor de la clase RegistroVisualProductos</p>
     *        Clase donde se definen todos los componetes de la pantalla.  Esta hereda de SbRegistroVisual.
     *
     */
    public RegistroVisualProductos() {
        numero = new SbTextField();
        numero.setPreferredSize(new Dimension(80, 20));
        numero.setMensaje("Número");
        numero.setLongitudMaxima(10);
        numero.setRequerido(true);

        fechaInicial = new SbTextField();
        fechaInicial.setPreferredSize(new Dimension(80, 20));
        fechaInicial.setMensaje("Fecha de Inicio");
        // Ten characters fit the fixed positions CompararFechas reads: day 0-2, month 3-5, year
        // 6-10.
        fechaInicial.setLongitudMaxima(10);
        fechaInicial.setRequerido(true);

        fechaFinal = new SbTextField();
        fechaFinal.setPreferredSize(new Dimension(80, 20));
        fechaFinal.setMensaje("Fecha Final");
        fechaFinal.setLongitudMaxima(10);
        fechaFinal.setRequerido(true);

        descripcion = new SbCampoMemo();
        descripcion.setPreferredSize(new Dimension(300, 60));
        descripcion.setMensaje("Descripción");
        descripcion.setLongitudMaxima(2000);
        descripcion.setRequerido(true);

        mes = new SbTextField();
        mes.setPreferredSize(new Dimension(40, 20));
        mes.setMensaje("Duración en meses");
        mes.setLongitudMaxima(2);
        mes.setSoloDigitos(true);
        mes.setRequerido(true);

        finnal = new SbCheckBox();
        finnal.setValor("false");
        finnal.setMensaje("Final");
        // Validations are added after all fields exist, and dibujar runs last.
        cargarDatosIniciales();
        addListeners();
        addValidaciones();

        dibujar();

    }

    /**
     * <p>Método cargarDatosIniciales de la clase RegistroVisualProductos</p>
     *        en este caso no es necesario pegar datos iniciales.
     */
    protected void cargarDatosIniciales() {
    }

    /**
     * <p>Método addListeners de la clase RegistroVisualProductos</p>
     *        agregamos los listeners de foco de los campos y el listener del check final.
     */
    protected void addListeners() {
        numero.addFocusListener(this);
        descripcion.addFocusListener(this);
        mes.addFocusListener(this);
        finnal.addItemListener(this);
        fechaInicial.addFocusListener(this);
        fechaFinal.addFocusListener(this);

    }

    /**
     * <p>Método addValidaciones de la clase RegistroVisualProductos</p>
     *        Agregamos la validación del objeto SbTextField mes y de las fechas inicial y final.
     */
    protected void addValidaciones() {
        SbTextField sb = new SbTextField();
        // The limit field is filled from BloqueProductos.numeroMesesProyecto when the row is
        // built.
        sb.setValor(BloqueProductos.numeroMesesProyecto);
        SbCampo[] campos = new SbCampo[1];
        campos[0] = sb;
        mes.addValidacion(112,
                          campos);
        fechaInicial.addValidacion(190);
        fechaFinal.addValidacion(190);

    }

    /**
     * <p>Método dibujar de la clase RegistroVisualProductos.java</p>
     *        Pinta todos los componentes en la pantalla.
     */
    protected void dibujar() {
        // Add order sets the column order and has to follow the label positions in
        // TituloTipoPersonal.
        add(numero);
        add(descripcion);
        add(mes);
        add(fechaInicial);
        add(fechaFinal);
        add(finnal);

    }

    /**
     * <p>Método validar de la clase RegistroVisualProductos.java</p>
     *        verifica que los campos visuales no esten vacios.
     *    @return
     */
    public boolean validar() {
        // genera mensaje de requerido en cada campo invalido
        if (!isModificado() && isNuevo()) {
            // A new row the user never touched passes without checks, so blank rows do not block
            // saving.
            return true;
        }

        Iterator e = iteratorCampos();
        while (e.hasNext()) {
            SbCampo val = (SbCampo) e.next();

            if (val.isRequerido()) {
                // Only an exact empty string counts as missing. The first one found gets the alert
                // and the focus, and checking stops there.
                if (val.getValor().equals("")) {
                    JOptionPane.showMessageDialog(null,
                                                  "El campo " +
                                                  val.getMensaje() +
                                                  " es requerido.\n", "Alerta",
                                                  JOptionPane.ERROR_MESSAGE);
                    ((JComponent) val).requestFocus();
                    return false;
                }
            }
        }

        // Reached only when every required field is filled, so both dates are present.
        if (! (RegistroVisualProductos.CompararFechas(fechaInicial.
                getValor(), fechaFinal.getValor()))) {
            return false;

        } else {

            return true;
        }
    }

    /**
     * <p>Método limpiar de la clase RegistroVisualProductos.java</p>
     *        aqui se llama al metodo limpiar de la clase SbRegistroVisual.
     */
    public void limpiar() {
        super.limpiar();
    }

    /**
     * <p>Método getRegistro de la clase RegistroVisualProductos.java</p>
     *        Construye el objeto del registro a partir de los valores de los campos visuales.
     *@return
     */
    protected SbRegistroHSQLDB getRegistro() {
        RegistroProductosDB tp = new RegistroProductosDB();
        // Every record built here has tipo "P".
        tp.tipo = "P";
        tp.Descripcion = descripcion.getValor();
        tp.mes = mes.getValor();
        tp.Numero = numero.getValor();
        // Only "true" maps to "S"; any other checkbox value is stored as "N".
        if (finnal.getValor().compareTo("true") == 0) {
            tp.finnal = "S";
        } else {
            tp.finnal = "N";
        }
        tp.resultado_id = Resultado_id;
        tp.ID = ID;

        tp.fecha_inicio = fechaInicial.getValor();
        tp.fecha_final = fechaFinal.getValor();

        return tp;
    }

    /**
     * <p>Método setRegistro de la clase RegistroVisualProductos.java</p>
     *         Hacemos el cast respestivo al objeto del registro de acuerdo a la clase SbRegistroHSQLDB.
     *       @param registro
     */
    protected void setRegistro(SbRegistroHSQLDB registro) {
        //seteamos los datos del registro
        RegistroProductosDB tp = (RegistroProductosDB) registro;
        numero.setValor(tp.Numero);
        descripcion.setValor(tp.Descripcion);
        mes.setValor(tp.mes);
        fechaInicial.setValor(tp.fecha_inicio);
        fechaFinal.setValor(tp.fecha_final);

        // Only "S" checks the box. tp.finnal must not be null here.
        if (tp.finnal.compareTo("S") == 0) {
            finnal.setValor("true");
        } else {
            finnal.setValor("false");
        }
        Resultado_id = tp.resultado_id;
        ID = tp.ID;

    }

    /**
     * <p>Método getProductoId de la clase RegistroVisualProductos.java</p>
     *  retornamos el ID del producto para poder actualizar el producto.
     *      @return
     */
    public Integer getProductoId() {
        return ID;
    }

    /**
     * <p>Método itemStateChanged de la clase RegistroVisualProductos.java</p>
     *        metodo que detecta cuando se cambia el check para setearlo en como modificado
     *      @param e
     */
    public void itemStateChanged(ItemEvent e) {
        // The checkbox has an item listener rather than a focus listener, so its change is
        // recorded by marking mes modified and moving focus there.
        mes.setModificado(true);
        mes.requestFocus();
    }

    /**
     * <p>Método limpiarCargar de la clase RegistroVisualProductos.java</p>
     *        desmarca el check final y luego llama a limpiarCargar de la clase padre.
     */
    public void limpiarCargar() {
        // Unchecked before the parent call runs.
        finnal.setValor("false");
        super.limpiarCargar();
    }

    /**
     * <p>Método getResultado_id de la clase RegistroVisualProductos.java</p>
     *        Metodo que devuelve el valor del resultado_id.
     *      @return
     */
    public Integer getResultado_id() {
        return Resultado_id;
    }

    /**
     * <p>Método setResultado_id de la clase RegistroVisualProductos.java</p>
     *        Asigna el resultado al que pertenece el producto.
     *      @param resultado_id
     */
    public void setResultado_id(Integer resultado_id) {
        Resultado_id = resultado_id;
    }

    /**
     * <p>Método CompararFechas de la clase RegistroVisualProductos.java</p>
     *     Metodo estatico utilizado para validar la fecha inicial y final.
     *
     *  @param f1
     *      @param
     *      f2
     *           @return
     */
    private static boolean CompararFechas(String f1, String f2) {
        // Both strings need at least 10 characters with digits at these positions; otherwise
        // substring or the Integer parse throws.
        Integer anoInicial = new Integer(f1.substring(6, 10));
        Integer anoFinal = new Integer(f2.substring(6, 10));
        Integer mesInicial = new Integer(f1.substring(3, 5));
        Integer mesFinal = new Integer(f2.substring(3, 5));
        Integer diaInicial = new Integer(f1.substring(0, 2));
        Integer diaFinal = new Integer(f2.substring(0, 2));
        int numeroDias;

        // Days of the final month, used when a month is borrowed. February has 29 whenever the
        // start year divides by 4, and months outside 1-12 get 30.
        switch (mesFinal.intValue()) {
        case 1:
            numeroDias = 31;
            break;

        case 2:
            if ((anoInicial.intValue() % 4) == 0) {
                numeroDias = 29;
            } else {
                numeroDias = 28;
            }
            break;

        case 3:
            numeroDias = 31;
            break;

        case 4:
        case 6:
        case 9:
        case 11:
            numeroDias = 30;
            break;

        case 5:
            numeroDias = 31;
            break;

        case 7:
            numeroDias = 31;
            break;

        case 8:
            numeroDias = 31;
            break;

        case 10:
            numeroDias = 31;
            break;

        case 12:
            numeroDias = 31;
            break;

        default:
            numeroDias = 30;
        }

        // Subtraction with borrowing, where only the year result decides. Example: 15/06/2025 to
        // 10/06/2025 gives day -5, so month 6 becomes 5. Then 5-6 is negative, so the month
        // becomes 17 and the year 2024. Finally 2024-2025 is negative, and the dates are rejected.
        // Equal dates pass.
        if ((diaFinal.intValue() - diaInicial.intValue()) < 0) {
            diaFinal = new Integer(diaFinal.intValue() + numeroDias);
            mesFinal = new Integer(mesFinal.intValue() - 1);
        }

        if ((mesFinal.intValue() - mesInicial.intValue()) < 0) {
            mesFinal = new Integer(mesFinal.intValue() + 12);
            anoFinal = new Integer(anoFinal.intValue() - 1);
        }

        if ((anoFinal.intValue() - anoInicial.intValue()) < 0) {
            System.out.println("La fecha inicial es mayor a la final");
            JOptionPane.showMessageDialog(null,
                                          "La fecha inicial es mayor a la final.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        int anoActual = 0;
        // Compares the end date's own year, not the one left after the borrowing above, with the
        // current year from the system calendar.
        Calendar fecha = Calendar.getInstance();
        anoActual = fecha.get(Calendar.YEAR);

        System.out.println(" ano " + anoActual);

        if (Integer.parseInt(f2.substring(6, 10)) < anoActual) {
            JOptionPane.showMessageDialog(null,
                                          "El año de finalización debe ser mayor o igual al año en curso.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            System.out.println("Entro validacion ano");
            return false;
        }

        return true;
    }

}
