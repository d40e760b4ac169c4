/*
 * Opens the applet through Visor in a 560×420 window, then checks the buttons, the field check,
 * the top view and a single charge's path by reading the canvas state.
 */
package fem6;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FemApplet6Test {


Visor visor;
FemApplet6 applet;


@Before
public void abre() {
	visor= new Visor(new String[] {"WIDTH=560", "HEIGHT=420"});
	visor.setVisible(true);
	applet= visor.applet;
	}

@After
public void cierra() {
	// Message 0 makes the thread wait instead of stepping the canvas while the window is disposed.
	applet.hilo.putMsg(0);
	visor.dispose();
	}

void pulsa(Button boton) throws Exception {
	boton.dispatchEvent(new ActionEvent(boton, ActionEvent.ACTION_PERFORMED, ""));
	// 350 ms lets the thread take about three 100 ms steps.
	Thread.sleep(350);
	}


@Test
public void visorDaLosParametros() {
	assertEquals(560, applet.getWidth());
	assertEquals(420, applet.getHeight());
	assertTrue(applet.canvas.isShowing());
	}

@Test
public void empiezaMueveLasCargasSegunV() throws Exception {
	pulsa(applet.btnEmpieza);
	// With the defaults of 40 G and 5 cm/s, fem = 40·10·5·0.01 = 20 µV. Charge 10 starts at s =
	// 20, and its speed −40·5/25 = −8 lowers s.
	assertEquals(20.0, applet.canvas.fem, 1e-9);
	assertTrue(applet.canvas.bolas[10].s<20);
	applet.textVelocidad.setText("-5.0");
	pulsa(applet.btnEmpieza);
	assertTrue(applet.canvas.bolas[10].s>20);
	}

@Test
public void pausaParaYContinua() throws Exception {
	pulsa(applet.btnEmpieza);
	pulsa(applet.btnPausa);
	assertEquals("Continua", applet.btnPausa.getLabel());
	double s= applet.canvas.bolas[10].s;
	Thread.sleep(300);
	assertEquals(s, applet.canvas.bolas[10].s, 0);
	pulsa(applet.btnPausa);
	assertEquals("  Pausa  ", applet.btnPausa.getLabel());
	assertTrue(applet.canvas.bolas[10].s<s);
	}

@Test
public void pasoAvanzaUnPaso() throws Exception {
	pulsa(applet.btnEmpieza);
	pulsa(applet.btnPaso);
	assertEquals("Continua", applet.btnPausa.getLabel());
	double s= applet.canvas.bolas[10].s;
	pulsa(applet.btnPaso);
	// A lone step moves the charge once, by vBola·dt.
	assertEquals(s+Bola.vBola*Bola.dt, applet.canvas.bolas[10].s, 1e-9);
	}

@Test
public void campoVacioRecuperaSuValor() {
	TextField campo= applet.textCampo;
	FocusListener valida= campo.getFocusListeners()[0];
	valida.focusGained(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
	campo.setText("");
	valida.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
	// An empty text fails Double.valueOf, so the text saved on focus gain returns.
	assertEquals("40.0", campo.getText());
	campo.setText("12.5");
	valida.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
	assertEquals("12.5", campo.getText());
	}

@Test
public void planoVeLaVarillaPerpendicular() throws Exception {
	applet.checkPlano.setState(true);
	pulsa(applet.btnEmpieza);
	MiCanvas canvas= applet.canvas;
	canvas.paint(new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
	// From above, x loses 8.66·0.5/0.866 = 5, so both rod ends share a screen x. In perspective
	// they are 5 cm apart, about 55 px at scale 500/45.
	assertEquals(canvas.punto(20, 0).x, canvas.punto(25, 8.66).x, 1);
	canvas.setNuevo(40, 5, false);
	canvas.paint(new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
	assertTrue(canvas.punto(25, 8.66).x-canvas.punto(20, 0).x>50);
	}

//Posición en cada tramo y vuelta completa por ambos extremos: {s, velocidad, x, y} tras un paso
@Test
public void bolaRecorreElCircuito() {
	Bola.setTramos(new double[] {20.0, 30.0, 50.0, 60.0});
	// The expected points follow the rail, then the rod slanted at sin 0.5, the far rail and the
	// fixed end. Stepping from 59 wraps to 0, and from 0.5 backwards to 59.5.
	double[][] casos= {{10, 0, 10, 0}, {25, 0, 22.5, 4.33}, {40, 0, 15, 8.66}, {55, 0, 2.5, 4.33},
		{59, 10, 0, 0}, {59.5, 10, 0.5, 0}, {0.5, -10, 0.25, 0.433}};
	for(double[] caso : casos)
		{
		Bola.setVelocidad(caso[1]);
		Bola bola= new Bola(caso[0], 0.1);
		bola.posicionXY();
		bola.mover();
		bola.posicionXY();
		assertEquals(caso[2], bola.x, 1e-9);
		assertEquals(caso[3], bola.y, 1e-9);
		}
	}


}
