/*
 * Builds a two-entry menu, an npc request and a chat send, and shows it in the shared MenuManager.
 */
package unnamed;

import java.util.Vector;

final class EventMenu implements MenuAction {
    public final void execute() {
        Vector<MenuEntry> v = new Vector<>();
        v.addElement(new MenuEntry("", new npc(0x7735940B)));
        v.addElement(new MenuEntry("", new ChatItem()));
        MenuManager.getInstance().show(v, 1);
    }
}
