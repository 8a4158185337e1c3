/*
 * Base class for full-screen game screens. show() installs the instance as the current screen on
 * the shared main object. paint() draws either the overlay layer or the normal screen, then a
 * status text and the HUD on top. Static images, the selected index and the spacing values are
 * shared by every subclass. createTransitionImage() draws into one off-screen image that is sized
 * to the screen plus its footer and reused across calls.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BaseScreen extends Screen {
    public int state = 0;
    public static int selectedIndex = 0;
    public static int itemSpacing = 20;
    public static int gap = 20;
    public static Image bgImage;
    public static Image transitionImage;
    public static Image frameImage;
    public static Image cursorImage;
    public static Image borderImage;
    public static int lastWidth;
    public static int lastHeight;

    static {
        int[] colors = {0x494949, 0x2F2F2F};
        int[] altColors = {0xDBBA90, 0xC1A076};
    }

    public void setMode(int mode, boolean animate) {
        this.state = mode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void show() {
        main.instance.resetScreen();
        main.instance.currentScreen = this;
        main.instance.canvas.setFullScreenMode(true);
    }

    public abstract void update();

    public void paint(Graphics g) {
        // Any message box, active panel, active form or the loading flag replaces the screen's own
        // painting with the overlay layer. Exactly one of the two branches runs per frame.
        if (main.instance.messageBox != null || main.instance.activePanel != null || main.instance.activeForm != null || GameFlags.loading) {
            main.instance.paintOverlays(g);
        } else {
            super.paint(g);
        }

        // When logged out, a fixed label is drawn at textPos and a decoded string at x=99 on the
        // same row. When logged in, the balance is drawn only on the farm and trade screens, and
        // other screens draw no text here.
        if (!PlayerInfo.getInstance().isLoggedIn()) {
            main.instance.font.drawString(g, "2.4.1", main.instance.textPos.x, main.instance.textPos.y, main.instance.textPos.anchor);
            main.instance.font.drawString(g, Text.instance.decode(new char[]{}), 99, main.instance.textPos.y, main.instance.textPos.anchor);
        } else if (main.instance.currentScreen == FarmScreen.instance || main.instance.currentScreen == TradeScreen.instance) {
            main.instance.font.drawString(g, String.valueOf(PlayerInfo.getInstance().balance), main.instance.textPos.x, main.instance.textPos.y, main.instance.textPos.anchor);
        }

        // The HUD is painted last in both branches, so it stays above the overlays and the text.
        main.instance.hud.paint(g);
    }

    public void paintOverlay(Graphics g) {
    }

    public void onEvent(int event) {
    }

    public void onHide() {
    }

    public static void createTransitionImage() {
        // The height includes the footer so that the image covers the whole canvas and not just
        // the play area.
        int h = main.instance.screenHeight + main.instance.footerHeight;
        int f = 0;

        // The image is created only once, while it is null, and reused after that. A later change
        // in screen size does not resize it.
        if (transitionImage == null) {
            transitionImage = Image.createImage(main.instance.screenWidth, h);
        }

        Graphics g = transitionImage.getGraphics();

        if (main.instance.currentScreen == MiniMapScreen.instance) {
            MiniMapScreen.instance.drawTransition(g);
        } else if ((main.instance.currentScreen == TransitionScreenA.instance) || (main.instance.currentScreen == TransitionScreenB.instance)) {
            // The step f is a tenth of the larger dimension. For example, width 240 and h 320 give
            // f = 32, so 32 rectangles are drawn, each half-size 32 px larger than the last.
            if (main.instance.screenWidth < h) {
                f = h / 10;
            } else {
                f = main.instance.screenWidth / 10;
            }

            // concentric squares around the screen centre
            for (int i = 0; i < f; i++) {
                g.setColor(0x652A04);
                // Each step draws two outlines with side 2*i*f (the shift doubles it). The dark
                // one is offset 1 px left and the light one 1 px down, which gives a two-tone
                // edge.
                g.drawRect(main.instance.centerX - (i * f) - 1, h / 2 - (i * f), (i * f) << 1, (i * f) << 1);
                g.setColor(0xCC760F);
                g.drawRect(main.instance.centerX - (i * f), h / 2 - (i * f) + 1, (i * f) << 1, (i * f) << 1);
            }
        }
    }
}
