/*
 * ServiceMenu shows the services received at login, filtered by type, in the hud. The other
 * classes are one-line menu actions that open a MenuBuilder menu or switch to a screen.
 */
package unnamed;

import java.util.Vector;

final class ServiceMenu implements MenuAction {
    int type;

    ServiceMenu(int type) {
        this.type = type;
    }

    /**
     * The shown list holds the same entry objects as ServiceList and keeps their order. An empty
     * result shows an empty menu, where a key falls back to Cancel.
     */
    public final void execute() {
        Vector v = new Vector();
        for (int i = 0; i < ServiceList.entries.size(); i++) {
            ServiceEntry e = (ServiceEntry) ServiceList.entries.elementAt(i);
            // A type of -1 keeps every entry. For entries of types 1, 2, 1, type 1 keeps the first
            // and third.
            if (type == -1 || e.type == type) {
                v.addElement(e);
            }
        }
        MenuManager.getInstance().show(v, 1);
    }
}

final class FarmMenuB implements MenuAction { public final void execute() { MenuBuilder.showShopMenu(); } }
final class FarmMenuC implements MenuAction { public final void execute() { MenuBuilder.showBagMenu(); } }
final class FarmMenuD implements MenuAction { public final void execute() { MenuBuilder.showPetMenu(); } }
final class FarmMenuE implements MenuAction { public final void execute() { TradeScreen.instance.show(); } }
final class ShortcutMenuA implements MenuAction { public final void execute() { FarmScreen.instance.show(); } }
final class ShortcutMenuB implements MenuAction { public final void execute() { MenuBuilder.showSystemMenu(); } }
final class EventMenuB implements MenuAction { public final void execute() { FarmScreen.instance.show(); } }
final class EventMenuC implements MenuAction { public final void execute() { MenuBuilder.showServiceMenu(); } }
/**
 * A fresh JewelerMenu is built on each run.
 */
final class EventMenuD implements MenuAction { public final void execute() { new JewelerMenu().execute(); } }
final class EventMenuF implements MenuAction { public final void execute() { MiniMapScreen.instance.show(); } }
