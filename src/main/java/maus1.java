/*
 * Opens a fixed-size window for watching mouse input on one large text field. Turning the wheel
 * over that field pulls the wheelRotation value out of the event's parameter text, moves the
 * counter n up or down by one and shows n in the field. The wheel and click handlers both append
 * to the shared log string ausg, which the constructor starts as "Ergebnis:\n", and copy the whole
 * log into the text area after each event. Two more text fields show the raw parameter text and
 * the position and length found in it, and the button ends the program.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class maus1 extends JFrame {

    private JTextField jTextField1 = new JTextField();
    private JTextArea jTextArea1 = new JTextArea("");
    private JScrollPane jTextArea1ScrollPane = new JScrollPane(jTextArea1);
    /**
     * Last wheel rotation read from the event text: negative when the wheel turns away from the
     * user, positive toward the user.
     */
    int wheelRot;
    /**
     * Counter shown in jTextField1; it starts at 0 to match the field's initial text "0".
     */
    int n = 0;
    String eing;
    String ausg; //Mausergebnis
    private JTextField jTextField2 = new JTextField();
    private JButton jButton1 = new JButton();
    private JLabel jLabel1 = new JLabel();
    private JTextField jTextField3 = new JTextField();

    public maus1(String title) {
        super(title);
        // Fenster beim Klick auf das Schließsymbol freigeben
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        
        // Größe des Fensters bzw. Rahmens festlegen
        int frameWidth = 810;
        int frameHeight = 400;
        setSize(frameWidth, frameHeight);
        
        // Position des Fensters am Bildschirm festlegen
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window: on a 1920 by 1080 screen, x = (1920 - 810) / 2 = 555 and y = (1080 -
        // 400) / 2 = 340.
        int x = (d.width - getSize().width) / 2;
        int y = (d.height -getSize().height) / 2;
        setLocation(x, y);
        
        // Größe des Rahmens nicht änderbar
        setResizable( false );
        Container cp = getContentPane();
        // With no layout manager, each component is placed only by its setBounds call; a component
        // added without bounds would have size zero and not show.
        cp.setLayout(null);

        jTextField1.setBounds(24, 16, 78, 68);
		jTextField1.setFont(new Font("Arial", Font.PLAIN, 36));
		jTextField1.setText("0");
		jTextField1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextField1_ActionPerformed(evt);
			}
		});
		jTextField1.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent evt) {
				jTextField1_MouseWheelMoved(evt);
			}
		});
		jTextField1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				jTextField1_MouseClicked(evt);
			}
		});

		cp.add(jTextField1);

		jTextArea1ScrollPane.setBounds(24, 96, 200, 156);
		cp.add(jTextArea1ScrollPane);
	
		jTextField2.setBounds(240, 208, 206, 28);
		cp.add(jTextField2);
		
		jButton1.setBounds(456, 208, 75, 25);
		jButton1.setText("Beenden");
		jButton1.setMargin(new Insets(2, 2, 2, 2));
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1_ActionPerformed(evt);
			}
		});
        cp.add(jButton1);

		jLabel1.setBounds(8, 264, 790, 20);
		jLabel1.setText("text");
		cp.add(jLabel1);

		jTextField3.setBounds(8, 288, 790, 20);
		cp.add(jTextField3);

        // The log must be set before any mouse handler appends to it, or the first append would
        // start it with "null".
        ausg="Ergebnis:\n";
		
        setVisible(true);
		
    }

    
    public void jTextField1_ActionPerformed(ActionEvent evt) {
        evt.getActionCommand();
    }

	public void jTextField1_MouseWheelMoved(MouseEvent evt) {
		// The wheel listener passes a MouseWheelEvent, whose parameter text includes a
		// "wheelRotation=" entry that the next steps find and cut out.
		String ms = evt.paramString(); //alles im String paramString()
		jTextField3.setText(ms);//Test
		String xms = "wheelRotation"; //Position des Eintrags nachsehen
		int pos = ms.indexOf(xms);
		ms.compareToIgnoreCase(xms);
		int l = ms.length();
		String aus1 =("pos:"+Integer.toString(pos)+ "   l:"+Integer.toString(l));
		jTextField2.setText(aus1);//Test
		String postext = ms.substring(pos);
		// The text from pos starts with "wheelRotation=", which is 14 characters, so this takes
		// the value up to the next comma: "wheelRotation=-12,..." gives "-12".
		String postext1 = postext.substring(14,postext.indexOf(","));
		postext1 = postext1.replace(",","");
		// One notch gives 1 or -1 here; parseInt needs the cut text to be a plain integer.
		wheelRot = Integer.parseInt(postext1);
		// The log grows with every event and is never shortened; after each event the whole text
		// is written back into the area.
		ausg = ausg + "MouseWheelMoved ";
		ausg = ausg + "\n " + Integer.toString(pos);
		ausg = ausg + "\n " + postext1;
		ausg = ausg + "\n wheelRotation = " + wheelRot;
        jTextArea1.setText(ausg);
		// The counter rises for a positive wheel rotation and falls in every other case.
		if (wheelRot > 0) {
			n++;
		} else {
			n--;
		}
		// Example: three notches of 1 and then one of -1 take n from 0 to 3 and back to 2.
		jTextField1.setText(Integer.toString(n));
	}

	public void jTextField1_MouseClicked(MouseEvent evt) {
		// getButton gives 1, 2 or 3 for the first, second and third mouse buttons, so a
		// first-button click appends "\nMouseClicked 1".
		int t1 = evt.getButton();
		ausg = ausg + "\nMouseClicked ";
		ausg = ausg + Integer.toString(t1);
        jTextArea1.setText(ausg);
	}

	public void jButton1_ActionPerformed(ActionEvent evt) {
		// Ends the whole JVM, unlike the close icon, which only disposes this frame.
		System.exit(0);
	}

	
	
	public static void main(String[] args) {
        // Fenster-Objekt erzeugen
        new maus1("maus1");
    }



} //maus1
