package fem6;

import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

//Repone el texto que tenía un campo si al perder el foco no es un número
public class ValidaDouble implements FocusListener {


String anterior;


public void focusGained(FocusEvent e) {
	anterior= ((TextField)e.getSource()).getText();
	}

public void focusLost(FocusEvent e) {
	TextField campo= (TextField)e.getSource();
	try	{
		Double.valueOf(campo.getText());
		}
	catch(NumberFormatException ex)	{
		// Any text Double.valueOf rejects, empty included, goes back to the text held when focus
		// arrived.
		campo.setText(anterior);
		}
	}


}
