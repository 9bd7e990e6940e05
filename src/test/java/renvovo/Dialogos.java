package renvovo;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Cierra cada JOptionPane que aparece, con la respuesta dada (SI por defecto), y guarda su mensaje. */
public class Dialogos {
    private static final List mensajes = Collections.synchronizedList(new ArrayList());
    private static volatile int respuesta = JOptionPane.YES_OPTION;
    private static Thread vigia = null;

    public static synchronized void iniciar() {
        limpiar();
        if (vigia != null) {
            return;
        }
        vigia = new Thread() {
            public void run() {
                while (true) {
                    Window[] ventanas = Window.getWindows();
                    for (int i = 0; i < ventanas.length; i++) {
                        if (ventanas[i] instanceof JDialog && ventanas[i].isShowing()) {
                            JOptionPane panel = (JOptionPane) Prueba.campos(ventanas[i], JOptionPane.class).get(0);
                            mensajes.add(String.valueOf(panel.getMessage()));
                            panel.setValue(Integer.valueOf(respuesta));
                            ventanas[i].setVisible(false);
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        vigia.setDaemon(true);
        vigia.start();
    }

    public static void responder(int valor) {
        respuesta = valor;
    }

    public static List mensajes() {
        return mensajes;
    }

    /** Mensajes en un solo texto, para buscar en ellos */
    public static String texto() {
        return mensajes.toString();
    }

    public static void limpiar() {
        mensajes.clear();
        respuesta = JOptionPane.YES_OPTION;
    }
} // Fin de Dialogos
