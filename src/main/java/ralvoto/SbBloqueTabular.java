package ralvoto;

import java.awt.Component;

import javax.swing.JPanel;

/** Bloque con sus vistas como filas bajo los titulos. */
public class SbBloqueTabular extends SbBloque {
    public SbBloqueTabular(String tabla, SbRegistroHSQLDB registro) {
        super(tabla, registro);
    } // Fin de constructor

    public SbBloqueTabular(String tabla, SbRegistroHSQLDB registro, JPanel titulos) {
        super(tabla, registro);
        titulos.setAlignmentX(Component.LEFT_ALIGNMENT);
        panelRegistros.add(titulos);
    } // Fin de constructor
} // Fin de SbBloqueTabular
