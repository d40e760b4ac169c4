package fem6;

public class Bola {


static double[] tramo = new double[4];
static double vBola;
static final double COSENO= 0.866;
static final double SENO= 0.5;


double s, x, y;
static double dt;


public Bola(double s, double dt) {
	this.s=s;
	// dt is static, so each new Bola sets the step shared by every instance.
	this.dt=dt;
	}



static void setTramos(double tramos[]) {
	tramo= tramos;
	}

static void setVelocidad(double velocidad) {
	vBola= velocidad;
	}


void mover() {

s+=vBola*dt;

	}



//Devuelve el tramo del circuito en el que se encuentra la bola
private int calculaTramo() {
	// Brings s back onto the lap, from 0 to tramo[3]; the sign of vBola decides which
	// end is checked.
	if(vBola>0)
		{
		if(s>=tramo[3])
			{
			s%=tramo[3];
			}
		}
	else
		{
		if(s<0)
			{
			s=tramo[3]+s%tramo[3];
			}
		}
	int i=0;
	for(i=0;i<4;i++)
		{
		if(s<=tramo[i]) break;
		}
	return i;
	}



void posicionXY() {
	int opcion= calculaTramo();
	switch(opcion) {
		case 0:
			x=s;
			y=0.0;
			break;
		case 1:
			x=tramo[0]+(s-tramo[0])*SENO;
			y=(s-tramo[0])*COSENO;
			break;
		case 2:
			x=(tramo[1]-tramo[0])*SENO+tramo[2]-s;
			y=(tramo[1]-tramo[0])*COSENO;
			break;
		case 3:
			x=(tramo[3]-s)*SENO;
			y=(tramo[3]-s)*COSENO;
			break;
		}

	}


}
