/*
 * Tests the maus1 and maus1test windows by sending them made-up mouse and wheel events, slider
 * changes and button clicks on the Swing event thread, then reading back what the components show.
 * Components are found by their position in the content pane: 0 is the counter field, 1 is the
 * scrolled log, 2 and 5 are text fields, 3 is the exit button, 6 and 7 are canvases, 8 to 10 are
 * sliders and 11 is a reset button. Every test stores its window in fenster before any helper
 * reads it, and schliessen disposes that window afterwards. A temporary security manager catches
 * System.exit so the exit status can be checked without ending the JVM.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.security.Permission;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the jobs of maus1 and maus1test, through the windows as their main methods build them.
 * Needs an X display.
 */
public class MausFensterTest {

    /**
     * Window under test; the helpers read through it, so a test must assign it before calling any
     * of them.
     */
    private JFrame fenster;

    @BeforeClass
    public static void mausEreignisseLaden() {
        // MouseEvent's class set-up takes the AWT lock. Done before a window shows, it cannot
        // deadlock with the toolkit thread that sets up the same class for that window's events.
        MouseEvent.getMouseModifiersText(0);
    }

    @After
    public void schliessen() {
        // A test can fail before assigning fenster, for example if the window's constructor
        // throws, and then there is nothing to dispose.
        if (fenster != null) {
            fenster.dispose();
        }
    }

    /**
     * Adding or reordering components in either window shifts these indices and breaks every
     * helper built on this one.
     */
    private Component teil(int index) {
        return fenster.getContentPane().getComponent(index);
    }

    private String text(int index) {
        return ((JTextField) teil(index)).getText();
    }

    private String protokoll() {
        // The log is the JTextArea shown in the viewport of the scroll pane at index 1.
        return ((JTextArea) ((JScrollPane) teil(1)).getViewport().getView()).getText();
    }

    private void senden(Component ziel, MouseEvent evt) throws Exception {
        // invokeAndWait runs the listeners on the event thread and returns only after they finish,
        // so the assertions that follow see their results.
        SwingUtilities.invokeAndWait(() -> ziel.dispatchEvent(evt));
    }

    private void rad(int rotation) throws Exception {
        Component feld = teil(0);
        // getLocationOnScreen works only on a showing component, so this relies on the constructor
        // having made the window visible.
        Point p = feld.getLocationOnScreen();
        senden(feld, new MouseWheelEvent(feld, MouseEvent.MOUSE_WHEEL, 0, 0, 40, 30, p.x + 40,
                p.y + 30, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, rotation));
    }

    private void klick() throws Exception {
        Component feld = teil(0);
        // A single left click (click count 1) at (10,10); each window is expected to log it as
        // "MouseClicked 1".
        senden(feld, new MouseEvent(feld, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 1, false,
                MouseEvent.BUTTON1));
        assertTrue(protokoll().endsWith("\nMouseClicked 1"));
    }

    private void schieben(int index, int wert) throws Exception {
        // setValue on the event thread fires the slider's change listeners before this returns.
        SwingUtilities.invokeAndWait(() -> ((JSlider) teil(index)).setValue(wert));
    }

    private Color farbe(int index) {
        return teil(index).getBackground();
    }

    /** Clicks Beenden and returns the status that System.exit was called with. */
    private int beenden() throws Exception {
        // A one-element array lets the anonymous manager write the status; -1 means System.exit
        // was never reached.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission means installing and removing the manager are not blocked.
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the exit, so the JVM and the test run go on.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    ((AbstractButton) teil(3)).doClick();
                } catch (SecurityException e) {
                    // System.exit was stopped by checkExit, which kept the status
                }
            });
        } finally {
            // The manager is removed even if the click fails, so later tests run without it.
            System.setSecurityManager(null);
        }
        return status[0];
    }

    private void start(JFrame frame, String titel) {
        fenster = frame;
        assertEquals(titel, fenster.getTitle());
        assertEquals(new Dimension(810, 400), fenster.getSize());
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // The window must be centred; on a 1920x1080 screen that is ((1920-810)/2, (1080-400)/2) =
        // (555, 340).
        assertEquals(new Point((d.width - 810) / 2, (d.height - 400) / 2), fenster.getLocation());
        assertEquals("0", text(0));
    }

    @Test
    public void maus1Start() {
        start(new maus1("maus1"), "maus1");
    }

    @Test
    public void maus1RadZaehltInBeideRichtungen() throws Exception {
        fenster = new maus1("maus1");
        rad(1);
        assertTrue(text(5).startsWith("MOUSE_WHEEL"));
        assertTrue(text(5).contains("wheelRotation=1,"));
        // The log holds the index at which "wheelRotation" appears in the event text shown in
        // field 5.
        int pos = text(5).indexOf("wheelRotation");
        assertEquals("pos:" + pos + "   l:" + text(5).length(), text(2));
        assertEquals("Ergebnis:\nMouseWheelMoved \n " + pos + "\n 1\n wheelRotation = 1", protokoll());
        assertEquals("1", text(0));
        rad(-1);
        assertTrue(protokoll().endsWith("\n -1\n wheelRotation = -1"));
        // The counter goes 1, then 0, then -1, so both wheel directions change it.
        rad(-1);
        assertEquals("-1", text(0));
    }

    @Test
    public void maus1Klick() throws Exception {
        fenster = new maus1("maus1");
        klick();
    }

    @Test
    public void maus1Beenden() throws Exception {
        fenster = new maus1("maus1");
        assertEquals(0, beenden());
    }

    @Test
    public void maus1testStart() {
        start(new maus1test("maus1test"), "maus1test");
        for (int i = 8; i <= 10; i++) {
            JSlider regler = (JSlider) teil(i);
            assertEquals(0, regler.getMinimum());
            assertEquals(255, regler.getMaximum());
            assertEquals(128, regler.getValue());
        }
        assertEquals(new Color(128, 128, 128), farbe(6));
    }

    @Test
    public void maus1testRadFaerbtCanvas2() throws Exception {
        fenster = new maus1test("maus1test");
        rad(1);
        assertEquals("1", text(0));
        assertTrue(protokoll().endsWith("\n 1\n wheelRotation = 1"));
        // Canvas 7's red part is 128 plus the counter: a counter of 1 gives 129 and -1 gives 127.
        assertEquals(new Color(129, 128, 128), farbe(7));
        rad(-1);
        rad(-1);
        assertEquals("-1", text(0));
        assertEquals(new Color(127, 128, 128), farbe(7));
    }

    @Test
    public void maus1testCanvas2AnDenGrenzen() throws Exception {
        maus1test test = new maus1test("maus1test");
        fenster = test;
        // Each pair is an argument to faerben2 and the expected red part, with -1 meaning white:
        // 127 gives 255 and -128 gives 0, while 128 and -129 push 128 plus the argument outside 0
        // to 255.
        int[][] faelle = {{127, 255}, {128, -1}, {-128, 0}, {-129, -1}};
        for (int[] fall : faelle) {
            SwingUtilities.invokeAndWait(() -> test.faerben2(fall[0]));
            Color erwartet = fall[1] < 0 ? Color.white : new Color(fall[1], 128, 128);
            assertEquals("col " + fall[0], erwartet, farbe(7));
        }
    }

    @Test
    public void maus1testKlick() throws Exception {
        fenster = new maus1test("maus1test");
        klick();
    }

    @Test
    public void maus1testMausUeberCanvas1() throws Exception {
        fenster = new maus1test("maus1test");
        Canvas canvas1 = (Canvas) teil(6);
        senden(canvas1, new MouseEvent(canvas1, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
        // 503 is the id of MouseEvent.MOUSE_MOVED.
        assertEquals(" Moved=503", text(2));
    }

    @Test
    public void maus1testRegler() throws Exception {
        fenster = new maus1test("maus1test");
        schieben(8, 10);
        schieben(9, 20);
        schieben(10, 30);
        // Sliders 8, 9 and 10 set the red, green and blue of canvas 6.
        assertEquals(new Color(10, 20, 30), farbe(6));
    }

    @Test
    public void maus1testStandardwerte() throws Exception {
        fenster = new maus1test("maus1test");
        schieben(8, 0);
        schieben(9, 255);
        schieben(10, 40);
        // The button at index 11 puts all three sliders back to 128, which turns canvas 6 grey
        // again.
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) teil(11)).doClick());
        for (int i = 8; i <= 10; i++) {
            assertEquals(128, ((JSlider) teil(i)).getValue());
        }
        assertEquals(new Color(128, 128, 128), farbe(6));
    }

    @Test
    public void maus1testBeenden() throws Exception {
        fenster = new maus1test("maus1test");
        assertEquals(0, beenden());
    }
}
