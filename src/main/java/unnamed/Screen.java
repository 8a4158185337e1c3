/*
 * Screen gives overlays a black clear followed by their own drawing, and ignores keys by default.
 * The rest are the game's screens. TransitionScreenA asks for credentials on a separate LCDUI form
 * and starts the login. TransitionScreenB waits a fixed number of update ticks and then switches
 * to the farm. FarmScreen opens its menu in the hud on FIRE. TradeScreen and MiniMapScreen reuse
 * that flow and change only the entries it fills in.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;

abstract class Screen {
    boolean active;

    void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
        paintOverlay(g);
    }

    abstract void paintOverlay(Graphics g);

    void onEvent(int event) {
    }
}

class TransitionScreenA extends BaseScreen implements CommandListener {
    static TransitionScreenA instance = new TransitionScreenA();
    TextField user, password;

    public void update() {
    }

    public void paintOverlay(Graphics g) {
        // createTransitionImage is called on every paint, before the image is drawn at the
        // top-left corner.
        createTransitionImage();
        g.drawImage(transitionImage, 0, 0, 0);
    }

    public void onEvent(int event) {
        Form form = new Form("Login");
        // The fields are replaced on each key press, so commandAction reads the form shown last.
        form.append(user = new TextField("User", "", 20, TextField.ANY));
        form.append(password = new TextField("Password", "", 20, TextField.PASSWORD));
        form.addCommand(new Command("OK", Command.OK, 1));
        form.setCommandListener(this);
        Display.getDisplay(main.instance).setCurrent(form);
    }

    public void commandAction(Command c, Displayable d) {
        // The canvas is shown again before the login starts, so the game loop's repaints become
        // visible.
        Display.getDisplay(main.instance).setCurrent(main.instance.canvas);
        MenuBuilder.openLoginScreen(user.getString(), password.getString());
    }
}

class TransitionScreenB extends TransitionScreenA {
    static TransitionScreenB instance = new TransitionScreenB();

    public void update() {
        // Called every 50 ms by main.run. Starting from 0, the pre-increment passes 20 on the 21st
        // tick, about a second.
        if (++state > 20) {
            FarmScreen.instance.show();
        }
    }

    /**
     * Keys are ignored while waiting, so no form or menu opens during the transition.
     */
    public void onEvent(int event) {
    }
}

class FarmScreen extends BaseScreen {
    static FarmScreen instance = new FarmScreen();

    public void update() {
    }

    public void onEvent(int event) {
        if (event == Canvas.FIRE) {
            Vector v = new Vector();
            fill(v);
            MenuManager.getInstance().show(v, 1);
        }
    }

    void fill(Vector menu) {
        // The farm menu puts Cancel at index 0, before the MenuBuilder entries.
        menu.addElement(main.instance.cancelEntry);
        MenuBuilder.fillFarmMenu(menu);
    }
}

class TradeScreen extends FarmScreen {
    static TradeScreen instance = new TradeScreen();

    /**
     * Unlike FarmScreen, no Cancel entry is added here.
     */
    void fill(Vector menu) {
        MenuBuilder.fillHomeMenu(menu);
    }
}

class MiniMapScreen extends FarmScreen {
    static MiniMapScreen instance = new MiniMapScreen();

    public void paintOverlay(Graphics g) {
        TransitionScreenA.instance.paintOverlay(g);
    }

    /**
     * Fills the clip with dark grey, then draws a border inset by gap on every side of the screen
     * area.
     */
    void drawTransition(Graphics g) {
        g.setColor(0x2F2F2F);
        g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
        g.setColor(0xDBBA90);
        g.drawRect(gap, gap, main.instance.screenWidth - 2 * gap, main.instance.screenHeight - 2 * gap);
    }

    void fill(Vector menu) {
        MenuBuilder.fillShortcutMenu(menu);
    }
}
