/*
 * Draws a fixed 630 by 28 strip of six column labels above the product rows, each placed at a set
 * position.
 */
package renvovo.productos;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TituloTipoPersonal extends JPanel {

    private JLabel titulo1;
    private JLabel titulo2;
    private JLabel titulo3;
    private JLabel titulo4;
    private JLabel titulo5;
    private JLabel titulo6;

    /**
     * <p>  Constructor de la clase TituloTipoPersonal.java</p>
     *        Clase donde se declaran las etiquetas de las columnas donde se cargaran los datos.
     *
     */
    public TituloTipoPersonal() {
        // With no layout manager, the setBounds calls below are the only thing that positions each
        // label. Their x offsets of 30, 205, 380, 445, 532 and 610 set where the columns sit.
        setLayout(null);
        setPreferredSize(new Dimension(630, 28));
        setOpaque(true);
        titulo1 = new JLabel("Número ");
        titulo2 = new JLabel("Descripción ");

        titulo3 = new JLabel("Duración");
        titulo4 = new JLabel("Final ");
        titulo5 = new JLabel("Fecha Inicial");
        titulo6 = new JLabel("Fecha Final ");

        add(titulo1);
        titulo1.setBounds(30, 5, 80, 20);

        add(titulo2);
        titulo2.setBounds(205, 5, 300, 20);

        add(titulo3);
        titulo3.setBounds(380, 5, 60, 20);

        add(titulo5);
        titulo5.setBounds(445, 5, 80, 20);

        add(titulo6);
        titulo6.setBounds(532, 5, 80, 20);

        add(titulo4);
        titulo4.setBounds(610, 5, 80, 20);

        setVisible(true);
    }

}
