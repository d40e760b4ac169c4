package fem6;

//Hilo de la animación: espera hasta que un botón le manda un mensaje
//(2 anima, 0 pausa, 1 avanza un paso)
public class Hilo extends Thread {


FemApplet6 applet;
int msg= 0;


public Hilo(FemApplet6 applet) {
	this.applet= applet;
	}


synchronized void putMsg(int msg) {
	this.msg= msg;
	notify();
	}


//Un paso cada 100 ms (dt= 0.1 s); tras un paso suelto vuelve a esperar
public void run() {
	try	{
		while(true)
			{
			synchronized(this)
				{
				while(msg==0) wait();
				// A single step clears the message, so the next pass waits again after one move.
				if(msg==1) msg= 0;
				}
			applet.canvas.mueve();
			// Sleeping outside the lock keeps putMsg from blocking during the pause.
			sleep(100);
			}
		}
	catch(InterruptedException e) {}
	}


}
