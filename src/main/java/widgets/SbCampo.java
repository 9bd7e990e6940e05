package widgets;

/** Campo de un registro visual. */
public interface SbCampo {
    String getValor();

    /** Carga un valor; no marca el campo como modificado */
    void setValor(String valor);

    boolean isRequerido();

    void setRequerido(boolean requerido);

    /** Nombre del campo para los mensajes */
    String getMensaje();

    void setMensaje(String mensaje);

    /** Modificado por el usuario o por setModificado(true) */
    boolean isModificado();

    void setModificado(boolean modificado);
} // Fin de SbCampo
