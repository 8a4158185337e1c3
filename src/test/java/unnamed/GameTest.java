/*
 * Starts the server script on port 7070 as a child process and waits for its first output line. It
 * then boots the MIDlet headless and swaps in a font that records each drawn string followed by
 * "|". check() shows a screen, presses keys, waits out any login, paints into a 176x220 image and
 * asserts that a text was drawn. The single test walks through the menus, a dialog over a panel,
 * three login outcomes, a chat line, a request and a version change.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Scanner;
import javax.microedition.lcdui.*;
import org.junit.*;

// the game in MicroEmulator, against the stand-in
public class GameTest {
    static Scanner said;
    static StringBuffer drawn = new StringBuffer();
    static Image shot;
    static String ran = "";

    @BeforeClass
    public static void start() throws Exception {
        Process server = new ProcessBuilder("java", "stubs/GameServer.java", "7070").start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        (said = new Scanner(server.getInputStream())).nextLine();
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "unnamed.main"});
        // Replaced after startup, so assertions check the strings drawn rather than pixels.
        main.instance.font = new GameFont() {
            void drawString(Graphics g, String s, int x, int y, int anchor) {
                drawn.append(s + "|");
            }
        };
    }

    // shows the screen, presses the game actions U=1 L=2 D=6 F=8, waits out a login, paints
    static void check(BaseScreen screen, String keys, String text) throws Exception {
        if (screen != null) {
            screen.show();
        }
        for (char c : keys.toCharArray()) {
            // A character not in the pattern gives indexOf -1 and so key code 0.
            main.instance.canvas.keyPressed(main.instance.canvas.getKeyCode("UL...D.F".indexOf(c) + 1));
        }
        // Also waits while TransitionScreenB is current, until its ticks switch to the farm.
        while (GameFlags.loading || main.instance.currentScreen == TransitionScreenB.instance) {
            Thread.sleep(50);
        }
        // Cleared just before painting, so only this frame's strings are checked.
        drawn.setLength(0);
        main.instance.canvas.paint((shot = Image.createImage(176, 220)).getGraphics());
        assertTrue(drawn + " lacks " + text, drawn.indexOf(text) >= 0);
    }

    @Test
    public void menusAndLogin() throws Exception {
        check(TransitionScreenA.instance, "", "2.4.1|");
        int[] rgb = new int[2];
        shot.getRGB(rgb, 0, 1, 65, 110, 1, 1);
        check(MiniMapScreen.instance, "F", "|> Farm|Menu|");
        // The second expected value is drawTransition's border colour with opaque alpha.
        shot.getRGB(rgb, 1, 1, 20, 20, 1, 1);
        assertArrayEquals(new int[] {0xFF652A04, 0xFFDBBA90}, rgb);
        check(FarmScreen.instance, "FUDDDDDDDF", "|> Settings|");
        // LEFT closes the hud list without running an action.
        check(null, "L", "");
        assertNull(main.instance.hud.items);
        check(FarmScreen.instance, "FDFD", "> Seeds: Plant");
        // The dialog outranks the panel, so "DF" picks the second choice. The panel then shows
        // "News", and the next FIRE runs its action.
        MenuBuilder.showTwoChoiceDialog("Sure?", "Yes", null, "No", () -> ran += "no");
        MenuBuilder.openPanel("News", () -> ran += " panel", 2);
        check(null, "DF", "News|");
        assertEquals("News", MenuBuilder.getPanelTitle());
        check(null, "F", "");
        assertEquals("no panel", ran);
        check(TransitionScreenA.instance, "F", "");
        // The password field stays empty, so the server answers with its failure text.
        TransitionScreenA.instance.user.setString("alice");
        TransitionScreenA.instance.commandAction(null, null);
        check(null, "", "Wrong user or password|");
        // Nothing listens on port 7071, so the connect fails and the IOException text is shown.
        System.setProperty("game.server", "socket://localhost:7071");
        MenuBuilder.openLoginScreen("alice", "secret");
        check(null, "", "Connection refused");
        System.clearProperty("game.server");
        MenuBuilder.openLoginScreen("alice", "secret");
        check(null, "", "1500|");
        check(TradeScreen.instance, "FDDFDDF", "|> Fishing|Loans|");
        check(TradeScreen.instance, "FFDF", "");
        // The server prints each chat line as user, colon, text; the text sent here is empty.
        assertEquals("alice: ", said.nextLine());
        check(TradeScreen.instance, "FFF", "Request 3 (2000000011) of alice|");
        ClientVersion.current = 25;
        check(TradeScreen.instance, "FDDDDF", "> Th\u1ee3 kim");
    }
}
