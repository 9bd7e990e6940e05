package renvovo;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/** Cierra cada JOptionPane que se abre, con la respuesta dada (SI por defecto), y guarda su mensaje. */
public class Dialogos {
    private static final List mensajes = Collections.synchronizedList(new ArrayList());
    private static volatile int respuesta = JOptionPane.YES_OPTION;
    private static boolean iniciado = false;

    public static synchronized void iniciar() {
        limpiar();
        if (iniciado) {
            return;
        }
        iniciado = true;
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            public void eventDispatched(AWTEvent evento) {
                if (evento.getID() != WindowEvent.WINDOW_OPENED || !(evento.getSource() instanceof JDialog)) {
                    return;
                }
                final JDialog dialogo = (JDialog) evento.getSource();
                final JOptionPane panel = (JOptionPane) Prueba.campos(dialogo, JOptionPane.class).get(0);
                mensajes.add(String.valueOf(panel.getMessage()));
                // Se cierra un poco despues, cuando el dialogo ya espera la respuesta
                Timer cierre = new Timer(100, new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        panel.setValue(Integer.valueOf(respuesta));
                        dialogo.setVisible(false);
                    }
                });
                cierre.setRepeats(false);
                cierre.start();
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    public static void responder(int valor) {
        respuesta = valor;
    }

    /** Los mensajes, despues de atender los eventos pendientes */
    public static List mensajes() {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            Thread.sleep(150);
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
        return mensajes;
    }

    /** Mensajes en un solo texto, para buscar en ellos */
    public static String texto() {
        return mensajes().toString();
    }

    public static void limpiar() {
        mensajes.clear();
        respuesta = JOptionPane.YES_OPTION;
    }
} // Fin de Dialogos
