package db;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Archivo de texto con un registro por linea, campos separados por "|"; la llave es el campo 0.
 */
public class ArchivoRegistros {
    private LinkedHashMap registros = new LinkedHashMap();

    public ArchivoRegistros(String nombre) throws IOException, RecordsFileException {
        BufferedReader lector = new BufferedReader(new FileReader(nombre));
        try {
            String linea;
            int numero = 0;
            while ((linea = lector.readLine()) != null) {
                numero++;
                if (linea.trim().length() == 0) {
                    continue;
                } // Fin de if
                String[] partes = linea.split("\\|", -1);
                // id, descripcion, institucion numerica, dependencia y financiacion como minimo
                if (partes.length < 5 || !partes[2].trim().matches("-?\\d+")) {
                    throw new RecordsFileException(nombre + ": linea " + numero + " mal formada");
                } // Fin de if
                RegistroBD registro = new RegistroBD();
                for (int i = 0; i < partes.length; i++) {
                    registro.campos.add(partes[i].trim());
                } // Fin de for
                registros.put(registro.getId(), registro);
            } // Fin de while
        } finally {
            lector.close();
        } // Fin de finally
    } // Fin de constructor

    /** Llaves en el orden del archivo */
    public Iterator iteratorKeys() {
        return registros.keySet().iterator();
    } // Fin de iteratorKeys

    public Object leer(String llave) {
        return registros.get(llave);
    } // Fin de leer
} // Fin de ArchivoRegistros
