package fem6;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//Pasa la pulsación de cada botón a su método del applet
public class Accion implements ActionListener {


FemApplet6 applet;


public Accion(FemApplet6 applet) {
	this.applet= applet;
	}


public void actionPerformed(ActionEvent e) {
	Object boton= e.getSource();
	// Buttons are matched by identity, so each must be the same object the applet keeps in its
	// field.
	if(boton==applet.btnEmpieza) applet.btnEmpieza_actionPerformed(e);
	else if(boton==applet.btnPausa) applet.btnPausa_actionPerformed(e);
	else if(boton==applet.btnPaso) applet.btnPaso_actionPerformed(e);
	}


}
