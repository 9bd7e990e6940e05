package ralvoto;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Forma de registro: acciones, encabezados, uno o varios bloques y la barra de estado. Las
 * acciones por defecto actuan sobre el bloque actual.
 */
public abstract class SbForma extends JFrame implements ActionListener {
    private JPanel norte = new JPanel();
    private SbBarraEstado barraEstado = new SbBarraEstado();
    private SbBloque actual = null;
    private SbPanelContenidoFichas panelContenido = null;
    private String archivoAyuda = null;

    public SbForma(String nombre) {
        setName(nombre);
        norte.setLayout(new BoxLayout(norte, BoxLayout.Y_AXIS));
        getContentPane().add(norte, BorderLayout.NORTH);
        getContentPane().add(barraEstado, BorderLayout.SOUTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                salir();
            } // Fin de windowClosing
        });
    } // Fin de constructor

    public void addEncabezado(JPanel encabezado) {
        norte.add(encabezado);
    } // Fin de addEncabezado

    public void addBloque(SbBloque bloque) {
        getContentPane().add(bloque, BorderLayout.CENTER);
        enfocarPrimero(bloque);
    } // Fin de addBloque

    /** Agrega el bloque como una ficha del panel de contenido */
    public void addBloque(String ficha, SbBloque bloque) {
        panelContenido.getFichas().addTab(ficha, bloque);
        enfocarPrimero(bloque);
    } // Fin de addBloque

    private void enfocarPrimero(SbBloque bloque) {
        if (actual == null) {
            actual = bloque;
        } // Fin de if
    } // Fin de enfocarPrimero

    public void setPanelContenido(SbPanelContenidoFichas panel) {
        panelContenido = panel;
        getContentPane().add(panel, BorderLayout.CENTER);
    } // Fin de setPanelContenido

    public void enfocar(SbBloque bloque) {
        actual = bloque;
    } // Fin de enfocar

    /** El bloque sobre el que actuan las acciones */
    public SbBloque getFuncionalidadForma() {
        return actual;
    } // Fin de getFuncionalidadForma

    /** Botones Guardar, Eliminar, Anterior, Siguiente, Ayuda y Salir */
    public void addDefaultActions() {
        JPanel acciones = new JPanel(new FlowLayout(FlowLayout.LEFT));
        String[] nombres = { "Guardar", "Eliminar", "Anterior", "Siguiente", "Ayuda", "Salir" };
        ActionListener oyente = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ejecutarAccion(e.getActionCommand());
            } // Fin de actionPerformed
        };
        for (int i = 0; i < nombres.length; i++) {
            JButton boton = new JButton(nombres[i]);
            boton.addActionListener(oyente);
            acciones.add(boton);
        } // Fin de for
        norte.add(acciones, 0);
    } // Fin de addDefaultActions

    private void ejecutarAccion(String accion) {
        if (accion.equals("Ayuda")) {
            new SbVentanaAyuda("Ayuda", this);
        } else if (accion.equals("Salir")) {
            salir();
        } else if (actual == null) {
            return;
        } else if (accion.equals("Guardar")) {
            if (actual.validar()) {
                actual.insertar();
            } // Fin de if
        } else if (accion.equals("Eliminar")) {
            actual.eliminar();
        } else if (accion.equals("Anterior")) {
            actual.anterior();
        } else if (accion.equals("Siguiente")) {
            actual.siguiente();
        } // Fin de if
    } // Fin de ejecutarAccion

    public void setArchivoAyuda(String archivo) {
        archivoAyuda = archivo;
    } // Fin de setArchivoAyuda

    public String getArchivoAyuda() {
        return archivoAyuda;
    } // Fin de getArchivoAyuda

    public void setMensajeEstado(String mensaje) {
        barraEstado.setMensaje(mensaje);
    } // Fin de setMensajeEstado

    public SbBarraEstado getBarraEstado() {
        return barraEstado;
    } // Fin de getBarraEstado

    public void mostrar() {
        setLocationRelativeTo(null);
        setVisible(true);
    } // Fin de mostrar

    /** Cierra la forma */
    public void salir() {
        dispose();
    } // Fin de salir
} // Fin de SbForma
