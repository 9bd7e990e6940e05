package ralvoto;

import java.awt.HeadlessException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import navegador.ClientBrowser;

import renvovo.Formulario2004;

/**
 * <p>Título: SbVentanaAyuda</p>
 * <p>Descripción: Esta clase provoca el levantamiento de navegador para la</p>
 * <p> accion de ayuda de una ventana, mostrando el archivo de ayuda asignado al objeto SbForma.</p>
 * <p> Si no hay archivo de ayuda asignado, se muestra el archivo de ayuda inicial. </p>
 */

public class SbVentanaAyuda extends JFrame {
	private ClientBrowser navegador = null;
	SbVentanaAyuda(String title, SbForma padre) throws HeadlessException {
		String comando="";
		navegador = new ClientBrowser();
		try {
			//si no tiene valor el componente ayuda, se lanzará el archivo de ayuda inicial
			if (padre!=null && padre.getArchivoAyuda()!=null) {
				comando=navegador.lanzar(padre.getArchivoAyuda());
			} else {
				// The default help path is relative to the working directory, for example "/app"
				// gives "/app/hlp/sena_csh.htm".
				String ayudaInicial = Formulario2004.RUTAARCHIVOSHLP + "sena_csh.htm";
				comando = navegador.lanzar(ayudaInicial);  //lanza el navegador
			}
		}catch (IOException e) {
			// The exception is only printed here, and the empty comando check below reports the
			// failure.
			e.printStackTrace();
		}
		// comando is still empty when lanzar threw or returned an empty string, and either case
		// shows this error dialog.
		if (comando.compareTo("")==0) {
			JOptionPane.showMessageDialog(null,"No se pudo lanzar el navegador para ver la ayuda.","Error",JOptionPane.ERROR_MESSAGE);
		}

	}

}
