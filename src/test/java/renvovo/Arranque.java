package renvovo;

import java.awt.Frame;

import javax.swing.JFrame;

/** Arranca el programa como lo hace main, con una base de datos en memoria nueva. */
public class Arranque {
    private static int numero = 0;

    public static JFrame iniciar() throws Exception {
        System.setProperty("bd.url", "jdbc:hsqldb:mem:prueba" + (++numero));
        System.setProperty("navegador", "true");
        Dialogos.iniciar();
        Formulario2004.main(new String[0]);
        Frame[] ventanas = Frame.getFrames();
        return (JFrame) ventanas[ventanas.length - 1];
    } // Fin de iniciar
} // Fin de Arranque
