/*
 * Draws a vertical text menu with a cursor and turns key events into cursor moves or a choice. The
 * shared instance is the hud, which MainCanvas feeds keys only while its items are non-null.
 * main.showDialog makes separate instances that act as message boxes. Panel is a single-line
 * overlay that closes on any key.
 */
package unnamed;

import static unnamed.BaseScreen.*;

import java.util.Vector;
import javax.microedition.lcdui.*;

class MenuManager extends Screen {
    static MenuManager instance = new MenuManager();
    Vector items;
    String title = "";

    static MenuManager getInstance() {
        return instance;
    }

    /**
     * Keeps the caller's Vector rather than a copy and puts the cursor back on the first entry.
     */
    void show(Vector items, int type) {
        this.items = items;
        selectedIndex = 0;
    }

    /**
     * Instances other than the hud clear the screen first through Screen.paint. The hud draws only
     * its lines over the current screen, and nothing when it has no list.
     */
    void paint(Graphics g) {
        if (this != main.instance.hud) {
            super.paint(g);
        } else if (items != null) {
            paintOverlay(g);
        }
    }

    void paintOverlay(Graphics g) {
        main.instance.font.drawString(g, title, 0, 0, 0);
        for (int i = 0; i < items.size(); i++) {
            MenuEntry e = (MenuEntry) items.elementAt(i);
            String s = e.label;
            if (i == selectedIndex) {
                // Only the selected row gets the marker and a group's description, for example ">
                // Seeds: Plant".
                s = "> " + s + (e instanceof MenuGroupEntry ? ": " + ((MenuGroupEntry) e).description : "");
            }
            // Rows start at one itemSpacing down, leaving the top line for the title.
            main.instance.font.drawString(g, s, gap, (i + 1) * itemSpacing, 0);
        }
    }

    void onEvent(int action) {
        int i = selectedIndex;
        if (action == Canvas.UP || action == Canvas.DOWN) {
            // The cursor is clamped. At index 0, UP gives -1 and stays 0. With 3 items at index 2,
            // DOWN gives 3 and stays 2. An empty list also ends at 0.
            selectedIndex = Math.max(0, Math.min(items.size() - 1, action == Canvas.UP ? i - 1 : i + 1));
            return;
        }
        // An empty list falls back to cancelEntry, whose action is null, so nothing runs.
        MenuEntry e = items.size() > 0 ? (MenuEntry) items.elementAt(i) : main.instance.cancelEntry;
        // Cleared before the action runs, so an action that shows a new list on this same menu
        // keeps it.
        items = null;
        if (main.instance.messageBox == this) {
            main.instance.messageBox = null;
        }
        // Any key other than UP, DOWN or FIRE, such as LEFT, only closes the menu.
        if (action == Canvas.FIRE && e.action != null) {
            e.action.execute();
        }
    }
}

class Panel extends Screen {
    StringItem header = new StringItem(null, "");
    MenuAction action;

    void open(String title, MenuAction action, int page) {
        header.setText(title);
        this.action = action;
    }

    void paintOverlay(Graphics g) {
        main.instance.font.drawString(g, header.getText(), 0, 0, 0);
    }

    void onEvent(int event) {
        // Cleared before the action, so the action may open another panel that stays open.
        main.instance.activePanel = null;
        if (event == Canvas.FIRE) {
            action.execute();
        }
    }
}

interface MenuAction {
    void execute();
}

class MenuEntry {
    String label;
    MenuAction action;

    MenuEntry(String label, MenuAction action) {
        this.label = label;
        this.action = action;
    }
}

/**
 * The description is drawn only while this entry is selected.
 */
class MenuGroupEntry extends MenuEntry {
    String description;

    MenuGroupEntry(String title, String description, MenuAction action) {
        super(title, action);
        this.description = description;
    }

    static void showList(Vector list) {
        MenuManager.getInstance().show(list, 1);
    }
}

class ShopEntry extends MenuEntry {
    ShopEntry(String label, MenuAction action) {
        super(label, action);
    }
}
