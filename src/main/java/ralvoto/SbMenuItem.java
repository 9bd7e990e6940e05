package ralvoto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/** Elemento de menu; activar() hace que el clic ejecute ejecutarAccion(). */
public abstract class SbMenuItem extends JMenuItem {

    public void activar() {
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ejecutarAccion();
            } // Fin de actionPerformed
        });
    } // Fin de activar

    public abstract void ejecutarAccion();
} // Fin de SbMenuItem
