/*
 * Runs FemApplet6 as a desktop program. Arguments NAME=value become its parameters, and the stub
 * is set before init so getParameter already works there. main shows the window before calling
 * start, and closing it ends the process.
 */
package fem6;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;

//Hace las veces del visor de applets: da a FemApplet6 sus parámetros (NOMBRE=valor) y una ventana
public class Visor extends Frame implements AppletStub {


HashMap<String, String> parametros= new HashMap<String, String>();
FemApplet6 applet= new FemApplet6();


public Visor(String[] args) {
	for(String arg : args)
		{
		// The limit of 2 keeps any later '=' inside the value, and an argument with no '=' leaves
		// par[1] absent.
		String[] par= arg.split("=", 2);
		parametros.put(par[0], par[1]);
		}
	applet.setStub(this);
	applet.init();
	// pack() sizes the frame from this, so the window fits the size the applet has after init.
	applet.setPreferredSize(applet.getSize());
	add(applet);
	pack();
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			System.exit(0);
			}
		});
	}

public static void main(String[] args) {
	Visor visor= new Visor(args);
	visor.setVisible(true);
	visor.applet.start();
	}


public String getParameter(String nombre) {
	return parametros.get(nombre);
	}

public boolean isActive() { return false; }
public URL getDocumentBase() { return null; }
public URL getCodeBase() { return null; }
public AppletContext getAppletContext() { return null; }
public void appletResize(int ancho, int alto) {}


}
