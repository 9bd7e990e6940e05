package renvovo;

import conexion.ConexionHsqldb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/** Ayudas de las pruebas: buscar componentes, usar menus y leer la base de datos. */
public class Prueba {

    /** Componentes de la clase dada, en el orden del arbol */
    public static List campos(Container c, Class clase) {
        List lista = new ArrayList();
        Component[] hijos = c.getComponents();
        for (int i = 0; i < hijos.length; i++) {
            if (clase.isInstance(hijos[i])) {
                lista.add(hijos[i]);
            }
            if (hijos[i] instanceof Container) {
                lista.addAll(campos((Container) hijos[i], clase));
            }
        }
        return lista;
    }

    /** Boton con ese texto */
    public static AbstractButton boton(Container c, String texto) {
        List botones = campos(c, AbstractButton.class);
        for (int i = 0; i < botones.size(); i++) {
            if (texto.equals(((AbstractButton) botones.get(i)).getText())) {
                return (AbstractButton) botones.get(i);
            }
        }
        throw new AssertionError("no hay boton " + texto);
    }

    /** Hace clic en el elemento de menu con ese texto de la ventana principal */
    public static void menu(JFrame principal, String texto) {
        for (int m = 0; m < principal.getJMenuBar().getMenuCount(); m++) {
            JMenu menu = principal.getJMenuBar().getMenu(m);
            for (int i = 0; i < menu.getItemCount(); i++) {
                JMenuItem item = menu.getItem(i);
                if (item != null && texto.equals(item.getText())) {
                    item.doClick();
                    return;
                }
            }
        }
        throw new AssertionError("no hay menu " + texto);
    }

    /** La ultima ventana visible de la clase dada */
    public static Frame forma(Class clase) {
        Frame[] ventanas = Frame.getFrames();
        for (int i = ventanas.length - 1; i >= 0; i--) {
            if (clase.isInstance(ventanas[i]) && ventanas[i].isVisible()) {
                return ventanas[i];
            }
        }
        return null;
    }

    /** Da el foco al campo: sus oyentes de foco lo reciben */
    public static void enfocar(Component c) {
        FocusListener[] oyentes = c.getFocusListeners();
        for (int i = 0; i < oyentes.length; i++) {
            oyentes[i].focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
        }
    }

    /** Escribe el texto en el campo como el usuario y deja el campo (pierde el foco) */
    public static void escribir(javax.swing.text.JTextComponent campo, String texto) {
        enfocar(campo);
        campo.setText(texto);
        FocusListener[] oyentes = campo.getFocusListeners();
        for (int i = 0; i < oyentes.length; i++) {
            oyentes[i].focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
        }
    }

    /** Primera columna de la primera fila de la consulta, como texto (null si no hay filas) */
    public static String valor(String sql) throws Exception {
        ResultSet rs = ConexionHsqldb.conexion.getConexionHSQLDB().createStatement().executeQuery(sql);
        String v = rs.next() ? String.valueOf(rs.getObject(1)) : null;
        rs.close();
        return v;
    }

    public static void ejecutar(String sql) throws Exception {
        ConexionHsqldb.conexion.getConexionHSQLDB().createStatement().execute(sql);
    }
} // Fin de Prueba
