package fem6;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

//Dibuja el circuito, el campo, la varilla y las cargas que circulan por él
public class MiCanvas extends Canvas {


FemApplet6 applet;
double campo, velocidad, fem;
boolean bPlano;
Bola[] bolas;
double escala, x0, y0;


public MiCanvas(FemApplet6 applet) {
	this.applet= applet;
	setBackground(Color.white);
	}


//Raíles de 20 cm hasta la varilla, varilla de 10 cm; 30 cargas repartidas por el circuito
void setNuevo(double campo, double velocidad, boolean bPlano) {
	this.campo= campo;
	this.velocidad= velocidad;
	this.bPlano= bPlano;
	// Cumulative lengths round the 60 cm loop: lower rail to 20, rod to 30, upper rail back to 50,
	// fixed end to 60.
	Bola.setTramos(new double[] {20.0, 30.0, 50.0, 60.0});
	//fem en microvoltios: 1 gauss·cm·cm/s son 1e-8 V
	fem= campo*10*velocidad*0.01;
	//Las cargas positivas siguen v×B: con campo y velocidad positivos bajan por la varilla
	Bola.setVelocidad(-campo*velocidad/25);
	Bola[] nuevas= new Bola[30];
	for(int i=0;i<30;i++)
		{
		// Start positions are 2 cm apart, covering the whole 60 cm loop.
		nuevas[i]= new Bola(i*60.0/30, 0.1);
		nuevas[i].posicionXY();
		}
	// The array is filled before it is assigned, so mueve and paint see either the old charges or
	// a complete new set.
	bolas= nuevas;
	repaint();
	}


//Un paso de la animación
void mueve() {
	for(Bola bola : bolas)
		{
		bola.mover();
		bola.posicionXY();
		}
	repaint();
	}


//Pasa un punto del circuito (cm) a la pantalla, en perspectiva o visto desde arriba
Point punto(double x, double y) {
	if(bPlano)
		{
		// This shear undoes the perspective: (25, 8.66) maps to x = 25 − 8.66·0.5/0.866 = 20,
		// directly above (20, 0).
		x-= y*Bola.SENO/Bola.COSENO;
		y/= Bola.COSENO;
		}
	return new Point((int)(x0+x*escala), (int)(y0-y*escala));
	}

void linea(Graphics g, double x1, double y1, double x2, double y2) {
	Point a= punto(x1, y1), b= punto(x2, y2);
	g.drawLine(a.x, a.y, b.x, b.y);
	}

void flecha(Graphics g, Point a, Point b) {
	// A zero-length arrow has no direction, so nothing is drawn.
	if(a.equals(b)) return;
	g.drawLine(a.x, a.y, b.x, b.y);
	double angulo= Math.atan2(b.y-a.y, b.x-a.x);
	for(int i=-1;i<=1;i+=2)
		g.drawLine(b.x, b.y, b.x-(int)(6*Math.cos(angulo+i*0.5)), b.y-(int)(6*Math.sin(angulo+i*0.5)));
	}


public void paint(Graphics g) {
	// Paint can run before setNuevo has created the charges.
	if(bolas==null) return;
	// The scale fits a 45 × 25 cm area; the 40 cm drawing is centred horizontally.
	escala= Math.min(getWidth()/45.0, getHeight()/25.0);
	x0= (getWidth()-40*escala)/2;
	y0= getHeight()/2+5*escala;
	//Campo: flechas verticales en perspectiva; en el plano, puntos si sale y aspas si entra
	g.setColor(Color.green.darker());
	for(double u=2.5;u<35;u+=5)
		for(double v=2.5;v<10;v+=5)
			{
			Point p= punto(u+v*Bola.SENO, v*Bola.COSENO);
			// The arrow is 0.1 cm per gauss, so 40 G draws 4 cm.
			if(!bPlano) flecha(g, p, new Point(p.x, p.y-(int)(campo*0.1*escala)));
			else if(campo>0) g.fillOval(p.x-2, p.y-2, 5, 5);
			else if(campo<0)
				{
				g.drawLine(p.x-3, p.y-3, p.x+3, p.y+3);
				g.drawLine(p.x-3, p.y+3, p.x+3, p.y-3);
				}
			}
	//Raíles, que siguen más allá de la varilla, y extremo fijo
	double ax= 10*Bola.SENO, ay= 10*Bola.COSENO;
	g.setColor(Color.black);
	linea(g, 0, 0, 35, 0);
	linea(g, ax, ay, 35+ax, ay);
	linea(g, 0, 0, ax, ay);
	g.drawString("fem = "+fem+" µV", 10, 20);
	g.setColor(Color.blue);
	linea(g, 20, 0, 20+ax, ay);
	flecha(g, punto(20+ax/2, ay/2), punto(20+ax/2+velocidad, ay/2));
	g.setColor(Color.red);
	for(Bola bola : bolas)
		{
		Point p= punto(bola.x, bola.y);
		g.fillOval(p.x-4, p.y-4, 8, 8);
		}
	}


}
