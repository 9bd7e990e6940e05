package db;

import java.util.Vector;

/**
 * Un registro del archivo: campo 0 id, 1 descripcion, 2 institucion, 3 dependencia, 4 tipo de
 * financiacion, y los que sigan.
 */
public class RegistroBD {
    public Vector campos = new Vector();

    public String getId() {
        return campos.get(0).toString();
    } // Fin de getId

    public String getDescripcion() {
        return campos.get(1).toString();
    } // Fin de getDescripcion

    public Integer getInstitucion() {
        return Integer.valueOf(campos.get(2).toString());
    } // Fin de getInstitucion
} // Fin de RegistroBD
