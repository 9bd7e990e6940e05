/*
 * Builds a window that lists the products of one result in the current project and requeries them
 * when the chosen result changes. The constructor runs sbInit, which builds the header and checks
 * its result list. If the list has entries, sbInit builds the product block with three visual
 * rows, sizes the window, queries by project id and selected result id, copies that result id into
 * each row and shows the window. itemStateChanged and actionPerformed repeat that copy-and-query
 * step for the current selection.
 */
package renvovo.productos;

import renvovo.Formulario2004;
import renvovo.Inicial;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.JOptionPane;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;

public class Productos extends SbForma implements ItemListener {

    /**
     * An exception thrown during setup is only printed, so the object is still created even if the
     * form was left half built.
     */
    public Productos(String nombre) {
        super(nombre);
        try {
            sbInit(nombre);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the result list that both handlers read, so it must be set before any event arrives.
     */
    private PanelCabeceraProyectoResultados cabecera = null;
    /**
     * Set only when sbInit finds at least one result; otherwise it stays null.
     */
    private SbBloqueTabular productos = null;

    private void sbInit(String nombre) {
        this.setName(nombre);
        cabecera = new PanelCabeceraProyectoResultados();
        // With no result to choose, only an alert is shown. Nothing is added, no listener is
        // registered and productos stays null.
        if (cabecera.getProductos().getItemCount() > 0){
            productos = new BloqueProductos("PRY_PRODUCTOS",
                                              new RegistroProductosDB(), new
                    TituloTipoPersonal());
            // Three visual rows are added, and each loop below visits every one of them.
            productos.addRegistroVisual(new RegistroVisualProductos());
            productos.addRegistroVisual(new RegistroVisualProductos());
            productos.addRegistroVisual(new RegistroVisualProductos());
            this.addEncabezado(cabecera);
            this.addBloque(productos);
            // The form registers for selection changes only after the header and block are in
            // place, so the handler can requery at once.
            cabecera.getProductos().addItemListener(this);
            addDefaultActions();
            //Actions de ayuda
            setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP + "proyectos" +
                            System.getProperty("file.separator") + "productos.htm");
            setMensajeEstado("Productos");
            this.setTitle("Productos");
            // An empty subProyecto value gives a 650 by 450 window; any other value gives 630 by
            // 430.
            if (Inicial.subProyecto.getValor().compareTo("") == 0) {
                this.setSize(new Dimension(650, 450));
            } else {
                this.setSize(new Dimension(630, 430));
            }
            this.setResizable(false);

            // vals and noms pair up by index: proyectoId takes the current project id and
            // resultado_id takes the selected result id.
            Object[] vals = {
                Inicial.getProyectoId(),
                cabecera.getProductos().getActualID()};
            Object[] noms = {
                "proyectoId",
                "resultado_id"
            };
            productos.consultar(noms, vals, "Numero");

            // Each row gets the selected result id, so the records it builds carry that result.
            Iterator it = productos.iteratorRegistrosVisuales();
            while (it.hasNext()) {
                RegistroVisualProductos vista = (RegistroVisualProductos) it.next();
                vista.setResultado_id(new
                                   Integer(cabecera.getProductos().getActualID()));

            }

            mostrar();
        }
        else JOptionPane.showMessageDialog(null, "Primero debe insertar un resultado", "Alerta", JOptionPane.ERROR_MESSAGE);

    }

    /**
     * <p>Método actionPerformed de la clase Productos.java</p>
     *        Asigna el resultado seleccionado a los registros visuales y vuelve a consultar
     * los productos de ese resultado.
     *    @param e
     */
    public void actionPerformed(ActionEvent e) {
        Integer t = new Integer(cabecera.getProductos().getActualID());

        for (Iterator k = productos.iteratorRegistrosVisuales(); k.hasNext(); ) {

            RegistroVisualProductos vista = (RegistroVisualProductos) k.next();
            vista.setResultado_id(t);
        }
        Object[] vals = {
            Inicial.getProyectoId(),
            cabecera.getProductos().getActualID()};
        Object[] noms = {
            "proyectoId",
            "resultado_id"
        };
        productos.consultar(noms, vals, "Numero");
    }

    /**
     * <p>Método itemStateChanged de la clase Productos.java</p>
     *        Metodo que detecta el cambio en la lista desplegable de resultados.  Asigna el resultado
     *seleccionado a los registros visuales y vuelve a consultar sus productos.
     *    @param e
     */
    public void itemStateChanged(ItemEvent e) {
        // Reads the selection once and shares the same Integer with every row before running the
        // query with the same filter that sbInit uses.
        Integer t = new Integer(cabecera.getProductos().getActualID());

        for (Iterator k = productos.iteratorRegistrosVisuales(); k.hasNext(); ) {

            RegistroVisualProductos vista = (RegistroVisualProductos) k.next();
            vista.setResultado_id(t);
        }
        Object[] vals = {
            Inicial.getProyectoId(),
            cabecera.getProductos().getActualID()};
        Object[] noms = {
            "proyectoId",
            "resultado_id"
        };
        productos.consultar(noms, vals, "Numero");
    }

}
