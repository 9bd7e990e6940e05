package ralvoto;

import conexion.ConexionHsqldb;
import conexion.ConexionHsqldbFD;

import db.ArchivoRegistros;
import db.RecordsFileException;
import db.RegistroBD;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import widgets.SbToggleButton;
import widgets.SbToggleButtonModel;

/**
 * Este componente se crea en asociación a un archivo con nombre. Crea una
 * estructura de botones
 */
public class SbPanelBotones extends JScrollPane implements ActionListener {
    // Los Paneles
    private JPanel panel = new JPanel();
    // El grupo de botones
    private ButtonGroup grupo = new ButtonGroup();
    // El archivo asociado
    private String nombreArchivo = null;
    // Bloque Asociado
    private SbBloque bloque = null;
    /**
     * Only one listener is kept. Every button event is forwarded to it with this panel as source.
     */
    private ActionListener listener = null;
    /**
     * When not null, the leerBotones overloads also require record field 3 to equal this value as
     * text.
     */
    private Integer dep = null;
    // primer Boton creado
    private SbToggleButton primero = null;

    /** Crea un Panel de botones */
    public SbPanelBotones(String nombrearchivo, Integer insid) {
        // Las variables
        nombreArchivo = nombrearchivo;
        // panel
        setBackground(new Color(50, 50, 50));
        // The height starts at 0 and leerBotones adds a 20-pixel row and its gap per accepted
        // record, so 10 records give a height of 250.
        panel.setPreferredSize(new Dimension(280, 0));
        getViewport().add(panel);
        leerBotones(insid);
    }

    // Fin de SbPanelBotones
    // Dependencia
    public SbPanelBotones(String nombrearchivo, Integer insid, Integer dep) {
        nombreArchivo = nombrearchivo;
        // Los Paneles
        setBackground(new Color(50, 50, 50));
        // The starting height is 250, and each accepted record adds its row and gap.
        panel.setPreferredSize(new Dimension(279, 250));
        getViewport().add(panel);
        this.dep = dep;
        leerBotones(insid);
    }

    // Fin de SbPanelBotones
    public SbPanelBotones(String nombrearchivo, int pos, Integer insid) {
        // Las variables
        nombreArchivo = nombrearchivo;
        // panel
        setBackground(new Color(50, 50, 50));
        panel.setPreferredSize(new Dimension(279, 300));
        getViewport().add(panel);
        leerBotones(pos, insid);
    }

    /**
     * Filters on institution, dep and tipfin, and stores record field pos as each button's annex.
     */
    public SbPanelBotones(String nombrearchivo, int pos, Integer insid,
            String tipfin, Integer dep) {
        nombreArchivo = nombrearchivo;
        // Los Paneles
        setBackground(new Color(50, 50, 50));
        panel.setPreferredSize(new Dimension(279, 300));
        getViewport().add(panel);
        this.dep = dep;
        leerBotones(pos, insid, tipfin);
    } // Fin de SbPanelBotones

    /** Crea estructura de botones de acuerdo a la info del archivo */
    private void leerBotones(Integer insid, String tipfinan) {
        // leer el archivo
        ArchivoRegistros archivo = null;
        String llave = null;
        try {
            archivo = new ArchivoRegistros(nombreArchivo);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (RecordsFileException e) {
            e.printStackTrace();
            return;
        }
        // Records are visited in key iterator order. Each accepted record becomes one toggle
        // button labelled with its description and carrying its id.
        Iterator keys = archivo.iteratorKeys();
        while (keys.hasNext()) {
            // crear un Boton
            llave = keys.next().toString();
            RegistroBD registro = (RegistroBD) archivo.leer(llave);
            // With dep set, a record must match the institution, field 3 must equal dep, and field
            // 4 must equal tipfinan. Without dep, only the institution is checked.
            if (dep != null) {
                if (registro.getInstitucion().compareTo(insid) == 0
                        && registro.campos.get(3).toString()
                                .compareTo(dep.toString()) == 0
                        && registro.campos.get(4).toString().compareTo(tipfinan) == 0) {
                    SbToggleButton boton = new SbToggleButton(registro
                            .getDescripcion(), registro.getId());
                    // A 278-wide button in a 279-wide panel leaves room for one button per
                    // FlowLayout row.
                    boton.setPreferredSize(new Dimension(278, 20));
                    boton.setHorizontalAlignment(SwingConstants.LEFT);
                    // agregar al grupo y panel
                    grupo.add(boton);
                    // Each accepted record adds its button's 20 and the layout gap to the height.
                    panel.setPreferredSize(new Dimension(279,
                            panel.getPreferredSize().height + 20
                            + ((FlowLayout) panel.getLayout()).getVgap()));
                    panel.add(boton);
                } // fin de if
            } else {
                // verificar si el registro pertenece a esta institucion
                if (registro.getInstitucion().compareTo(insid) == 0) {
                    SbToggleButton boton = new SbToggleButton(registro
                            .getDescripcion(), registro.getId());
                    boton.setPreferredSize(new Dimension(278, 20));
                    boton.setHorizontalAlignment(SwingConstants.LEFT);
                    // agregar al panel y grupo
                    panel.setPreferredSize(new Dimension(279,
                            panel.getPreferredSize().height + 20
                            + ((FlowLayout) panel.getLayout()).getVgap()));
                    grupo.add(boton);
                    panel.add(boton);
                } // fin de if
            }// fin de else
        }// fin de while
    }// Fin de leerBotones

    /** Lee el Archivo y llena el panel de botones */
    private void leerBotones(Integer insid) {
        // leer el archivo
        ArchivoRegistros archivo = null;
        String llave = null;
        try {
            archivo = new ArchivoRegistros(nombreArchivo);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (RecordsFileException e) {
            e.printStackTrace();
            return;
        }
        Iterator keys = archivo.iteratorKeys();
        while (keys.hasNext()) {
            // crear un Boton
            llave = keys.next().toString();
            RegistroBD registro = (RegistroBD) archivo.leer(llave);
            if (dep != null) {
                // Same filter as the overload with tipfinan, but field 4 is not checked.
                if (registro.getInstitucion().compareTo(insid) == 0
                        && registro.campos.get(3).toString()
                                .compareTo(dep.toString()) == 0) {
                    SbToggleButton boton = new SbToggleButton(registro
                            .getDescripcion(), registro.getId());
                    boton.setPreferredSize(new Dimension(278, 20));
                    boton.setHorizontalAlignment(SwingConstants.LEFT);
                    // agregar al grupo y panel
                    grupo.add(boton);
                    panel.setPreferredSize(new Dimension(279,
                            panel.getPreferredSize().height + 20
                            + ((FlowLayout) panel.getLayout()).getVgap()));
                    panel.add(boton);
                } // fin de if
            } else {
                // verificar si el registro pertenece a esta institucion
                if (registro.getInstitucion().compareTo(insid) == 0) {
                    SbToggleButton boton = new SbToggleButton(registro
                            .getDescripcion(), registro.getId());
                    boton.setPreferredSize(new Dimension(278, 20));
                    boton.setHorizontalAlignment(SwingConstants.LEFT);
                    // agregar al panel y grupo
                    panel.setPreferredSize(new Dimension(279,
                            panel.getPreferredSize().height + 20
                            + ((FlowLayout) panel.getLayout()).getVgap()));
                    grupo.add(boton);
                    panel.add(boton);
                } // fin de if
            }// fin de else
        }// fin de while
    }// Fin de leerBotones

    private void leerBotones(int pos, Integer insid, String tipfin) {
        // leer el archivo
        ArchivoRegistros archivo = null;
        String llave = null;
        try {
            archivo = new ArchivoRegistros(nombreArchivo);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (RecordsFileException e) {
            e.printStackTrace();
            return;
        }
        Iterator keys = archivo.iteratorKeys();
        while (keys.hasNext()) {
            // crear un Boton
            llave = keys.next().toString();
            RegistroBD registro = (RegistroBD) archivo.leer(llave);
            if (dep != null) {
                // Unlike the overload without tipfin, field 4 must equal tipfin here even when dep
                // is null.
                if (registro.getInstitucion().compareTo(insid) == 0
                        && registro.campos.get(3).toString()
                                .compareTo(dep.toString()) == 0
                        && registro.campos.get(4).toString().compareTo(tipfin) == 0) {
                    // Record field pos is stored as the button's annex, and getActualAnexo reads
                    // it back.
                    SbToggleButton boton = new SbToggleButton(registro
                            .getDescripcion(), registro.getId(), registro.campos.get(pos)
                            .toString());
                    boton.setPreferredSize(new Dimension(278, 20));
                    boton.setHorizontalAlignment(SwingConstants.LEFT);
                    // agregar al grupo y panel
                    grupo.add(boton);
                    panel.setPreferredSize(new Dimension(279,
                            panel.getPreferredSize().height + 20
                            + ((FlowLayout) panel.getLayout()).getVgap()));
                    panel.add(boton);
                } // fin de if
            } else {
                // verificar si el registro pertenece a esta institucion
                if (registro.getInstitucion().compareTo(insid) == 0
                        && registro.campos.get(4).toString().compareTo(tipfin) == 0) {
                    SbToggleButton boton = new SbToggleButton(registro
                            .getDescripcion(), registro.getId(), registro.campos.get(pos)
                            .toString());
                    boton.setPreferredSize(new Dimension(278, 20));
                    boton.setHorizontalAlignment(SwingConstants.LEFT);
                    // agregar al panel y grupo
                    panel.setPreferredSize(new Dimension(279,
                            panel.getPreferredSize().height + 20
                            + ((FlowLayout) panel.getLayout()).getVgap()));
                    grupo.add(boton);
                    panel.add(boton);
                } // fin de if
            }// fin de else
        }// fin de while
    }// Fin de leerBotones

    /**
     * Lee el Archivo y llena el panel de botones agregando como valor anexo el
     * contenido en la posicion pos
     */
    private void leerBotones(int pos, Integer insid) {
        // leer el archivo
        ArchivoRegistros archivo = null;
        String llave = null;
        try {
            archivo = new ArchivoRegistros(nombreArchivo);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (RecordsFileException e) {
            e.printStackTrace();
            return;
        }
        Iterator keys = archivo.iteratorKeys();
        while (keys.hasNext()) {
            // crear un Boton
            llave = keys.next().toString();
            RegistroBD registro = (RegistroBD) archivo.leer(llave);
            // verificar si el registro pertenece a esta institucion
            if (registro.getInstitucion().compareTo(insid) == 0) {
                SbToggleButton boton = new SbToggleButton(registro.getDescripcion(),
                        registro.getId(), registro.campos.get(pos).toString());
                boton.setPreferredSize(new Dimension(278, 20));
                boton.setHorizontalAlignment(SwingConstants.LEFT);
                // agregar al panel y grupo
                panel.setPreferredSize(new Dimension(279,
                        panel.getPreferredSize().height + 20
                        + ((FlowLayout) panel.getLayout()).getVgap()));
                grupo.add(boton);
                panel.add(boton);
            } // fin de if
        }// fin de while
    }// Fin de leerBotones

    /** Bloque al que se va a asociar este panel de botones */
    public void setBloque(SbBloque bloque) {
        this.bloque = bloque;
    }

    /** Identificacion del boton con el valor seleccionado */
    public String getActualId() {
        // Returns null when no button is selected.
        if (grupo.getSelection() != null) {
            return ((SbToggleButtonModel) grupo.getSelection()).getId();
        } // fin de if
        return null;
    }// Fin de getActualId

    /** Obtiene el valor del anexo que se almaceno en el boton seleccionado */
    public String getActualAnexo() {
        if (grupo.getSelection() != null) {
            return ((SbToggleButtonModel) grupo.getSelection())
                    .getValorAnexo();
        } // fin de if
        return null;
    }// Fin de getActualAnexo

    /**
     * Identificacion del listener que oye por los cambios en cualquiera de los
     * botones
     */
    public void addActionListener(ActionListener listener) {
        // Only buttons already in the group are wired, so buttons loaded after this call do not
        // forward events. A second call replaces the listener; this panel stays registered once
        // per button.
        this.listener = listener;
        // Registrarse como oyente de todos los botones
        Enumeration e = grupo.getElements();
        while (e.hasMoreElements()) {
            SbToggleButton boton = (SbToggleButton) e.nextElement();
            boton.removeActionListener(this);
            boton.addActionListener(this);
        }// fin de while
    }// Fin de addActionListener

    /** reenvia al listener los eventos de los botones con este panel como fuente */
    public void actionPerformed(ActionEvent evento) {
        // Solo voy a informar que hubo un cambio
        evento.setSource(this);
        listener.actionPerformed(evento);
    }// Fin de actionPerformed

    /** un constructor que no lee el archivo; los botones se cargan despues */
    public SbPanelBotones(String nombrearchivo) {
        // Las variables
        nombreArchivo = nombrearchivo;
        // panel
        setBackground(new Color(50, 50, 50));
        // Nothing is placed in the viewport here. cargarBotones sets the panel as the viewport
        // view once it is filled.
        panel.setPreferredSize(new Dimension(273, 0));
        setPreferredSize(new Dimension(293, 0));
    }

    // Fin de SbPanelBotones
    /** agregar boton con su texto y el id */
    public void cargarBotones(Object[] campos, Object[] valores) {
        int k = 0;
        try {
            // Column 2 is the button id and column 3 its label, using 1-based JDBC indexes.
            // Buttons from earlier calls stay in the group and panel.
            ResultSet resultado = ConexionHsqldb.conexion.getResultadoConsulta(
                    nombreArchivo, valores, campos);
            while (resultado.next()) {
                System.out.println("BOTONES : "
                        + resultado.getObject(3).toString() + "  ## "
                        + resultado.getObject(2).toString());
                SbToggleButton boton = new SbToggleButton(resultado.getObject(3)
                        .toString(), resultado.getObject(2).toString());
                boton.setPreferredSize(new Dimension(273, 20));
                boton.setHorizontalAlignment(SwingConstants.LEFT);
                grupo.add(boton);
                panel.add(boton);
                // primero is the first row of this call and is used by setSelectedPrimero.
                if (k == 0) {
                    primero = boton;
                }// Fin de if
                k++;
            }// Fin de while
            resultado.close();
            resultado = null;
        }// Fin de try
        catch (SQLException e) {
            e.printStackTrace();
        }// Fin de catch
        // panel
        panel.setPreferredSize(new Dimension(273, k * 20
                + (k * ((FlowLayout) panel.getLayout()).getVgap())));
        // The view is set after sizing so the scroll pane uses the new height.
        setViewportView(panel);
    }

    // Fin de cargarBotones
    /** agregar tambien las definiciones del ultimo campo */
    public void cargarBotones(Object[] campos, Object[] valores,
            int posicionValorAnexo, String orden) {
        int k = 0;
        try {
            // All columns are read, sorted by orden.
            ResultSet resultado = ConexionHsqldb.conexion
                    .getResultadoConsultaOrdenado(nombreArchivo, "*", valores,
                            campos, orden);

            while (resultado.next()) {
                SbToggleButton boton = new SbToggleButton(resultado
                        .getObject(3).toString(), resultado.getObject(2)
                        .toString(), resultado.getObject(
                        (posicionValorAnexo + 1)).toString());
                boton.setPreferredSize(new Dimension(273, 20));
                boton.setHorizontalAlignment(SwingConstants.LEFT);
                grupo.add(boton);
                panel.add(boton);
                if (k == 0) {
                    primero = boton;
                }// Fin de if
                k++;
            }// Fin de while
            resultado.close();
            resultado = null;
        }// Fin de try
        catch (SQLException e) {
            e.printStackTrace();
        }// Fin de catch
        // panel
        panel.setPreferredSize(new Dimension(273, k * 20
                + (k * ((FlowLayout) panel.getLayout()).getVgap())));
        setViewportView(panel);
    }

    // Fin de cargarBotones
    /** agrega un doClick en el boton creado primero */
    public void setSelectedPrimero() {
        if (primero != null) {
            // doClick selects the button and fires its action listeners, so the forwarded event
            // reaches the panel's listener. Nothing happens when no cargarBotones call has
            // produced a row.
            primero.doClick();
        }// Fin de if
    }

    // Fin de setSelectedPrimero
    /** agrega un doClick en el boton actualmente seleccionado */
    public void doClickActualBoton() {
        Enumeration elements = grupo.getElements();
        while (elements.hasMoreElements()) {
            SbToggleButton boton = (SbToggleButton) elements.nextElement();
            if (boton.isSelected()) {
                boton.doClick();
            }// fin de if
        }// fin de while
    }

    // Fin de doClickActualBoton
    public ButtonGroup getGrupo() {
        return grupo;
    }

    // Fin de getGrupo
    public void setGrupo(ButtonGroup grupo) {
        // Buttons already created stay in the old group. getActualId and getActualAnexo read the
        // new one.
        this.grupo = grupo;
    }

    // Fin de setGrupo
    public JPanel getPanel() {
        return panel;
    }

    // Fin de getPanel
    public void setPanel(JPanel panel) {
        this.panel = panel;
    }

    // Fin de setPanel
    /** cambiar tamaño de todos los botones */
    public void redimensionarBotones(Dimension dimension) {
        // Only the buttons' preferred size changes. The panel height is not recomputed.
        Enumeration elements = grupo.getElements();
        while (elements.hasMoreElements()) {
            SbToggleButton boton = (SbToggleButton) elements.nextElement();
            boton.setPreferredSize(dimension);
        }// fin de while
    }

    // Fin de redimensionarBotones
    /**
     * agregar boton con su texto y el id; Cuadro se guarda como valor anexo de
     * cada boton
     */
    public void cargarBotonesFD(String tablas, String campos, Object[] pos,
            Object[] val, String orden, String Cuadro) {
        int k = 0;
        try {
            // Uses the second connection and reads columns by name, ID and DESCRIPCION. Every
            // button gets the same annex, Cuadro.
            ResultSet resultado = ConexionHsqldbFD.conexion_2
                    .getResultadoConsultaOrdenado(tablas, campos, val, pos,
                            orden);
            while (resultado.next()) {
                SbToggleButton boton = new SbToggleButton(resultado.getObject(
                        "DESCRIPCION").toString(), resultado.getObject("ID")
                        .toString(), Cuadro);
                boton.setPreferredSize(new Dimension(273, 20));
                boton.setHorizontalAlignment(SwingConstants.LEFT);
                grupo.add(boton);
                panel.add(boton);
                if (k == 0) {
                    primero = boton;
                }// Fin de if
                k++;
            }// Fin de while
            resultado.close();
            resultado = null;
        }// Fin de try
        catch (SQLException e) {
            e.printStackTrace();
        }// Fin de catch
        // panel
        panel.setPreferredSize(new Dimension(273, k * 20
                + (k * ((FlowLayout) panel.getLayout()).getVgap())));
        setViewportView(panel);
    }

    // Fin de cargarBotonesFD
} // Fin de SbPanelBotones
