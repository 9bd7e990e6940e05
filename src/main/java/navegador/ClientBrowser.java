package navegador;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renvovo.Formulario2004;

/** Lanza el navegador configurado (ajuste "navegador") con una pagina de ayuda. */
public class ClientBrowser {

    /** Lanza el comando con el archivo y devuelve la linea de comando; "" si no hay comando */
    public String lanzar(String archivo) throws IOException {
        String comando = Formulario2004.getPropiedad("navegador");
        if (comando == null || comando.trim().length() == 0) {
            return "";
        } // Fin de if
        List partes = new ArrayList(Arrays.asList(comando.trim().split("\\s+")));
        partes.add(archivo);
        new ProcessBuilder(partes).start();
        return comando.trim() + " " + archivo;
    } // Fin de lanzar
} // Fin de ClientBrowser
