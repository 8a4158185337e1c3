/*
 * Shows a two-entry menu in the shared MenuManager: an npc request, then a LevelItem(1) request
 * labelled by Text.decode.
 */
package unnamed;

import java.util.Vector;

final class JewelerMenu implements MenuAction {
    public final void execute() {
        Vector<MenuEntry> v = new Vector<>();
        v.addElement(new MenuEntry("Thợ kim hoàn", new npc(0x77359475)));
        v.addElement(new MenuEntry(Text.instance.decode(new char[]{}), new LevelItem(1)));
        MenuManager.getInstance().show(v, 1);
    }
}
