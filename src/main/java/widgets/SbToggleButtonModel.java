package widgets;

import javax.swing.JToggleButton;

/** Modelo de un SbToggleButton: guarda el id y un valor anexo. */
public class SbToggleButtonModel extends JToggleButton.ToggleButtonModel {
    private String id;
    private String valorAnexo;

    public SbToggleButtonModel(String id, String valorAnexo) {
        this.id = id;
        this.valorAnexo = valorAnexo;
    } // Fin de constructor

    public String getId() {
        return id;
    } // Fin de getId

    public String getValorAnexo() {
        return valorAnexo;
    } // Fin de getValorAnexo
} // Fin de SbToggleButtonModel
