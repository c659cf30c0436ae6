/*
 * Opens a mouse test window that also shows colours. Turning the wheel over the large text field
 * parses the wheelRotation value, steps the counter n, appends to the shared log ausg and then
 * passes n to faerben2, which turns it into the red part of the small canvas2, with green and blue
 * fixed at 128. Three sliders from 0 to 255 each store one value in rt, gn or bl and call faerben1
 * to repaint canvas1 from all three. The toggle button puts all three back to 128. Moving the
 * mouse over canvas1 shows the event id in a text field.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class maus1test extends JFrame {

    private JTextField jTextField1 = new JTextField();
    private JTextArea jTextArea1 = new JTextArea("");
    private JScrollPane jTextArea1ScrollPane = new JScrollPane(jTextArea1);
    int wheelRot;

	int rt = 128; //rot
	int gn = 128; //grün
	int bl = 128; //blau
    int sl; //Slider
	int rot = 128;
    /**
     * gruen and blau give canvas2 its fixed green and blue parts; only red follows the wheel.
     */
    int gruen = 128;
    int blau =128;
	
    /**
     * Wheel counter shown in jTextField1 and passed to faerben2 as the offset from red 128.
     */
    int n = 0;
    String eing;
    String ausg; //Mausergebnis
    private JTextField jTextField2 = new JTextField();
    private JButton jButton1 = new JButton();
    private JLabel jLabel1 = new JLabel();
    private JTextField jTextField3 = new JTextField();
    private Canvas canvas1 = new Canvas();
    private Canvas canvas2 = new Canvas();
    private JSlider jSlider1 = new JSlider();
    private JSlider jSlider2 = new JSlider();
    private JSlider jSlider3 = new JSlider();
    private JToggleButton jToggleButton1 = new JToggleButton();

    public maus1test(String title) {
        super(title);
        // Fenster beim Klick auf das Schließsymbol freigeben
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Größe des Fensters bzw. Rahmens festlegen
        int frameWidth = 810;
        int frameHeight = 400;
        setSize(frameWidth, frameHeight);

        // Position des Fensters am Bildschirm festlegen
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        int x = (d.width - getSize().width) / 2;
        int y = (d.height -getSize().height) / 2;
        // Centres the 810 by 400 window on the screen, as (screen size minus window size) / 2 on
        // each axis.
        setLocation(x, y);

        // Größe des Rahmens nicht änderbar
        setResizable( false );
        Container cp = getContentPane();
        // Every component below is placed only by its setBounds call, since there is no layout
        // manager.
        cp.setLayout(null);

        jTextField1.setBounds(136, 16, 78, 68);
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

		jButton1.setBounds(720, 320, 75, 25);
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

		// canvas1 takes the colour mixed by the three sliders as its background.
		canvas1.setBounds(256, 24, 153, 169);
		canvas1.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent evt) {
				canvas1_MouseMoved(evt);
			}
		});

		cp.add(canvas1);
        // canvas2 shows the colour driven by the wheel counter n.
        canvas2.setBounds(24, 16, 68, 68);
		cp.add(canvas2);
		jSlider1.setBounds(432, 24, 342, 54);
		jSlider1.setMinorTickSpacing(8);
		jSlider1.setMajorTickSpacing(32);
		jSlider1.setPaintTicks(true);
		jSlider1.setPaintLabels(true);
		// Because this listener is added before setMaximum and setValue, those calls fire it, so
		// canvas1 is already filled with (128, 128, 128) when the window opens.
		jSlider1.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				jSlider1_StateChanged(evt);
			}
		});
		// With the default minimum of 0, each slider spans 0 to 255, the range Color accepts for
		// each component.
		jSlider1.setMaximum(255);
		jSlider1.setValue(128);
		jSlider1.setToolTipText("Farbregler  f\u00fcr ROT");
		cp.add(jSlider1);
		jSlider2.setBounds(432, 80, 342, 54);
		jSlider2.setMinorTickSpacing(8);
		jSlider2.setMajorTickSpacing(32);
		jSlider2.setPaintTicks(true);
		jSlider2.setPaintLabels(true);
		jSlider2.setMaximum(255);
		jSlider2.setValue(128);
		// Sliders 2 and 3 get their listeners only after their values are set, so their setup
		// fires no repaint.
		jSlider2.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				jSlider2_StateChanged(evt);
			}
		});

		cp.add(jSlider2);
		jSlider3.setBounds(432, 136, 342, 54);
		jSlider3.setMinorTickSpacing(8);
		jSlider3.setMajorTickSpacing(32);
		jSlider3.setPaintTicks(true);
		jSlider3.setPaintLabels(true);
		jSlider3.setMaximum(255);
		jSlider3.setValue(128);
		jSlider3.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				jSlider3_StateChanged(evt);
			}
		});

		cp.add(jSlider3);
		jToggleButton1.setBounds(664, 208, 107, 25);
		jToggleButton1.setText("Standardwerte");
		jToggleButton1.setMargin(new Insets(2, 2, 2, 2));
		// Resets rt, gn and bl and the three sliders to 128.
		jToggleButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jToggleButton1_ActionPerformed(evt);
			}
		});
        cp.add(jToggleButton1);

        // The log must be set before any mouse handler appends to it, or it would start with
        // "null".
        ausg="Ergebnis:\n";

        setVisible(true);

    }


    /**
     * The slider values always lie in 0 to 255, so the Color built from them is valid; faerben1
     * repaints only canvas1.
     */
    public void faerben1() { //mit 3 slidern
		Color myColor1 = new Color(rt, gn, bl);
		canvas1.setBackground(myColor1);
	}

	public void faerben2(int col) {
		// The local rot hides the field of the same name. Example: n = -3 gives red 125 and the
		// colour (125, 128, 128), while n = 128 gives 256, which falls outside the range.
		int rot = 128 + col;
		// Only col values from -128 to 127 give a red value that Color accepts; others give white.
		if (rot >= 0 && rot <= 255) {
			rt = jSlider1.getValue();
			Color myColor2 = new Color(rot, gruen, blau);
			canvas2.setBackground(myColor2);
		} else {
			canvas2.setBackground(Color.white);
		}
    }

    public void jTextField1_ActionPerformed(ActionEvent evt) {
        evt.getActionCommand();
    }

	public void jTextField1_MouseWheelMoved(MouseEvent evt) {
		// The wheel listener passes a MouseWheelEvent, whose parameter text includes the
		// "wheelRotation=" entry searched for below.
		String ms = evt.paramString(); //alles im String paramString()
		jTextField3.setText(ms);//Test
		String xms = "wheelRotation"; //Position des Eintrags nachsehen
		int pos = ms.indexOf(xms);
		ms.compareToIgnoreCase(xms);
		int l = ms.length();
		String aus1 =("pos:"+Integer.toString(pos)+ "   l:"+Integer.toString(l));
		jTextField2.setText(aus1);//Test
		String postext = ms.substring(pos);
		// The text from pos starts with "wheelRotation=", which is 14 characters.
		// The value runs up to the next comma: "wheelRotation=-12,..." gives "-12".
		String postext1 = postext.substring(14,postext.indexOf(","));
		postext1 = postext1.replace(",","");
		// One notch gives 1 or -1; parseInt needs the cut text to be a plain integer.
		wheelRot = Integer.parseInt(postext1);
		// The log is never shortened; after each event the whole text is written back into the
		// area.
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
		jTextField1.setText(Integer.toString(n));
		// Passes the new counter on, so each notch also moves canvas2's red part by one.
		faerben2(n);
	}

	public void jTextField1_MouseClicked(MouseEvent evt) {
		// getButton gives 1, 2 or 3 for the first, second and third buttons, so the log line
		// reads, for example, "MouseClicked 1".
		int t1 = evt.getButton();
		ausg = ausg + "\nMouseClicked ";
		ausg = ausg + Integer.toString(t1);
        jTextArea1.setText(ausg);
	}

	public void jButton1_ActionPerformed(ActionEvent evt) {
		// Ends the whole JVM, while the close icon only disposes this frame.
		System.exit(0);
	}

	public void canvas1_MouseMoved(MouseEvent evt) {
		// Shows the id of the event, 503 for MOUSE_MOVED.
		int mm = evt.getID();
		jTextField2.setText( " Moved="+ mm);
	}

	public void jSlider1_StateChanged(ChangeEvent evt) {
		// Each slider handler stores only its own component, then repaints canvas1 from all three
		// stored values.
		rt =jSlider1.getValue();
		faerben1();
	}

	public void jSlider2_StateChanged(ChangeEvent evt) {
		gn =jSlider2.getValue();
		faerben1();
	}

	public void jSlider3_StateChanged(ChangeEvent evt) {
		bl =jSlider3.getValue();
		faerben1();
	}

	public void jToggleButton1_ActionPerformed(ActionEvent evt) {
		// setValue fires a slider's handler only when the value really changes, so the closing
		// faerben1 call is what repaints when all sliders were already at 128.
		int w =128;
		rt = w; gn = w; bl = w;
		jSlider1.setValue(w);
		jSlider2.setValue(w);
		jSlider3.setValue(w);
		faerben1();
	}



	public static void main(String[] args) {
        // Fenster-Objekt erzeugen
        new maus1test("maus1test");
    }



} //maus1test
