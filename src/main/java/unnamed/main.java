/*
 * The MIDlet entry point sets up the canvas and sizes, shows the login screen, and then runs an
 * endless loop that updates the current screen and repaints every 50 ms. Overlays are ranked:
 * message box first, then panel, then form. Keys go to the top overlay. With none, they go to the
 * hud while it holds a list, otherwise to the current screen. MainCanvas.paint draws only the
 * current screen.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public class main extends MIDlet implements Runnable {
    static main instance;
    BaseScreen currentScreen;
    MainCanvas canvas = new MainCanvas();
    Screen messageBox, activePanel, activeForm;
    GameFont font = new GameFont();
    TextPos textPos = new TextPos();
    MenuManager hud = MenuManager.getInstance();
    Panel panel = new Panel();
    MenuEntry cancelEntry = new MenuEntry("Cancel", null);
    int screenWidth, screenHeight, footerHeight = 20, centerX;

    protected void startApp() {
        // Set first, because the screens and the canvas reach everything through main.instance.
        instance = this;
        canvas.setFullScreenMode(true);
        screenWidth = canvas.getWidth();
        // The footer is excluded from the height. For a 220-pixel canvas, screenHeight and
        // textPos.y become 200.
        screenHeight = textPos.y = canvas.getHeight() - footerHeight;
        centerX = screenWidth / 2;
        Display.getDisplay(this).setCurrent(canvas);
        TransitionScreenA.instance.show();
        new Thread(this).start();
    }

    public void run() {
        while (true) {
            // Needs currentScreen to be set, which the show() call above does before this thread
            // starts.
            currentScreen.update();
            canvas.repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    void resetScreen() {
        // Closes every overlay and the hud list before the current screen's onHide runs.
        messageBox = activePanel = activeForm = null;
        hud.items = null;
        if (currentScreen != null) {
            currentScreen.onHide();
        }
    }

    Screen overlay() {
        return messageBox != null ? messageBox : activePanel != null ? activePanel : activeForm;
    }

    void paintOverlays(Graphics g) {
        Screen s = overlay();
        if (s != null) {
            s.paint(g);
        }
    }

    void showDialog(String title, Vector entries) {
        // Each dialog is a new MenuManager rather than the hud, so it clears the screen when
        // painted. A new dialog replaces the previous one.
        MenuManager box = new MenuManager();
        box.title = title;
        box.show(entries, 1);
        messageBox = box;
    }

    void showMessage(String text) {
        Vector v = new Vector();
        // The only entry is Cancel, whose null action means FIRE just dismisses the box.
        v.addElement(cancelEntry);
        showDialog(text, v);
    }
}

class MainCanvas extends Canvas {
    protected void paint(Graphics g) {
        main.instance.currentScreen.paint(g);
    }

    protected void keyPressed(int key) {
        main m = main.instance;
        Screen s = m.overlay();
        if (s == null) {
            // The hud takes keys only while it has a list, since MenuManager.onEvent sets items to
            // null on a choice.
            s = m.hud.items != null ? m.hud : m.currentScreen;
        }
        // Raw key codes are mapped to MIDP game actions such as UP, DOWN and FIRE before dispatch.
        s.onEvent(getGameAction(key));
    }
}

class GameFont {
    void drawString(Graphics g, String s, int x, int y, int anchor) {
        g.setColor(0xCC760F);
        g.drawString(s, x, y, anchor);
    }
}

class TextPos {
    int x, y, anchor;
}
