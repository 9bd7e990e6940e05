package renvovo;

import widgets.SbLabel;

/** Encabezado con el proyecto y, si hay uno escogido, el subproyecto actual. */
public class PanelCabeceraProyectoSubProyecto extends PanelCabeceraProyecto {
    public PanelCabeceraProyectoSubProyecto() {
        if (Inicial.subProyecto.getActualID().compareTo("-1") != 0) {
            add(new SbLabel(Inicial.labelSubProyecto.getText() + " "
                    + Inicial.subProyecto.getValor()));
        } // Fin de if
    } // Fin de constructor
} // Fin de PanelCabeceraProyectoSubProyecto
