/*
 * Builds an AWT applet with a drawing canvas in the centre and a control area below it holding a
 * magnetic-field field, a speed field, a horizontal-plane checkbox and three buttons. jbInit lays
 * out the panels, creates the canvas and the Hilo thread, and starts that thread. The button
 * handlers read the inputs, pass them to canvas.setNuevo and send numeric messages to hilo: 2 on
 * start or resume, 0 on pause, 1 for a single step. bPausa records whether the next Pausa press
 * pauses or resumes, and destroy interrupts the thread.
 */
package fem6;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;

public class FemApplet6 extends Applet {
  Panel bevelPanel1 = new Panel();
  Panel bevelPanel2 = new Panel();
  Panel bevelPanel6 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout4 = new FlowLayout();
  Label label1 = new Label();
  Panel bevelPanel3 = new Panel();
  Label label2 = new Label();
  TextField textVelocidad = new TextField();
  FlowLayout flowLayout2 = new FlowLayout();
  Button btnEmpieza = new Button();
  Button btnPausa = new Button();
  Button btnPaso = new Button();
  Panel bevelPanel4 = new Panel();
  Panel bevelPanel5 = new Panel();
  Panel bevelPanel7 = new Panel();
  FlowLayout flowLayout3 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  TextField textCampo = new TextField();
  Checkbox checkPlano = new Checkbox();
  MiCanvas canvas;
  Hilo hilo ;
  boolean bPausa =true;

  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
   }
  public void jbInit() throws Exception {
	// WIDTH and HEIGHT must be present as integer parameters, or parseInt throws and init only
	// prints the stack trace, so the rest of the interface is never built.
	int ancho= Integer.parseInt(getParameter("WIDTH"));
	int alto= Integer.parseInt(getParameter("HEIGHT"));
    setSize(new Dimension(ancho,alto));
    canvas = new MiCanvas(this) ;
    hilo = new Hilo(this);
    bevelPanel1.setBackground(Color.lightGray);
    bevelPanel2.setBackground(Color.gray);
    bevelPanel2.setLayout(flowLayout1);
    bevelPanel1.setLayout(borderLayout3);
    bevelPanel6.setLayout(flowLayout4);
    flowLayout1.setVgap(1);
    flowLayout4.setAlignment(FlowLayout.RIGHT);
    flowLayout4.setVgap(1);

    setLayout(borderLayout4);
    // One ValidaDouble instance listens for focus on both numeric fields.
    ValidaDouble valDouble = new ValidaDouble();
    textCampo.addFocusListener(valDouble);
    textVelocidad.addFocusListener(valDouble);

    // A single Accion instance receives the action events of all three buttons.
    Accion accion = new Accion(this);
    btnEmpieza.addActionListener(accion);
    btnPaso.addActionListener(accion);
    btnPausa.addActionListener(accion);

    btnEmpieza.setLabel("Empieza");
    btnPausa.setLabel("  Pausa  ");
    btnPaso.setLabel("Paso");

    textCampo.setText("40.0");
    textCampo.setColumns(4);
    bevelPanel4.setLayout(borderLayout2);
    bevelPanel5.setLayout(borderLayout1);
    bevelPanel7.setLayout(flowLayout3);
    flowLayout3.setAlignment(FlowLayout.RIGHT);
    flowLayout3.setVgap(1);
    label1.setText("Campo magnético (<50 gauss)");
    bevelPanel3.setLayout(flowLayout2);
    label2.setText("Velocidad <10 cm/s");
    textVelocidad.setText("5.0");
    textVelocidad.setColumns(4);
    checkPlano.setLabel("Vista en el plano horizontal");
    flowLayout2.setAlignment(FlowLayout.RIGHT);
    flowLayout2.setVgap(1);
    this.add(canvas, "Center");


    this.add(bevelPanel1, "South");
    bevelPanel1.add(bevelPanel4, "West");

    bevelPanel4.add(bevelPanel6, "Center");



    bevelPanel6.add(label1, null);
    bevelPanel6.add(textCampo, null);

    bevelPanel4.add(bevelPanel3, "South");


    bevelPanel3.add(label2, null);
    bevelPanel3.add(textVelocidad, null);


    bevelPanel1.add(bevelPanel5, "Center");


    bevelPanel5.add(bevelPanel2,"South");

    bevelPanel2.add(btnEmpieza, null);

    bevelPanel2.add(btnPausa, null);
    bevelPanel2.add(btnPaso, null);
    bevelPanel5.add(bevelPanel7, "Center");

    bevelPanel7.add(checkPlano, null);
    // Pausa and Paso are enabled only by btnEmpieza_actionPerformed, so no pause or step message
    // can be sent before the canvas has its data.
    btnPausa.setEnabled(false);
    btnPaso.setEnabled(false);
    // The thread runs from init onward; its first message comes from a button handler.
    hilo.start();
  }

//Habilita los botones, pasa los datos al canvas y arranca la animación
void btnEmpieza_actionPerformed(ActionEvent e) {
	btnPausa.setEnabled(true);
	btnPaso.setEnabled(true);
	btnPausa.setLabel("  Pausa  ");
	// Pressing Empieza again resets the toggle, so the label "Pausa" and the next press (pause)
	// agree.
	bPausa= true;
	// Double.valueOf throws NumberFormatException on text that is not a number; the limits shown
	// in the labels are not checked here.
	double campo= Double.valueOf(textCampo.getText()).doubleValue();
	double velocidad= Double.valueOf(textVelocidad.getText()).doubleValue();
	boolean bPlano= checkPlano.getState();
	canvas.setNuevo(campo, velocidad, bPlano);
	hilo.putMsg(2);

   }



//Pausa o reanuda la animación
void btnPausa_actionPerformed(ActionEvent e)
	{
	// True means the animation is running, so this press sends 0 and shows "Continua"; the next
	// press takes the else branch and sends 2.
	if(bPausa)	{
		hilo.putMsg(0);
		btnPausa.setLabel("Continua");
		bPausa=false;
		}
	else	{
		btnPausa.setLabel("  Pausa  ");
		hilo.putMsg(2);
		bPausa=true;
		}
	}


//Avanza un paso la animación
void btnPaso_actionPerformed(ActionEvent e) {
	hilo.putMsg(1);
	// After a step the animation counts as paused, so the next Pausa press resumes it with message
	// 2.
	btnPausa.setLabel("Continua");
	bPausa=false;
	}


//Termina el hilo de la animación al descargar el applet
public void destroy() {
	// Asks the animation thread to stop when the browser unloads the applet.
	hilo.interrupt();
	}




  public String getAppletInfo(){
    return "(C) Juan Ejemplo. Universidad del País Vasco (España)";
  }




}
