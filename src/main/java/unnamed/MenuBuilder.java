/*
 * Static helpers that build menu entry vectors and hand them to the display code. The fill methods
 * insert entries at fixed positions into a vector supplied by the caller, while the show methods
 * build a fresh vector and pass it to MenuManager or MenuGroupEntry.showList. Each entry pairs a
 * TextTable label with an action object. The remaining methods forward to the shared main
 * instance, ChatService and LoginConnector to open dialogs, panels, chat and login.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class MenuBuilder {
    /**
     * Inserting at indexes 0 and 1 places these two entries ahead of anything already in the
     * vector.
     */
    public static void fillShortcutMenu(Vector menu) {
        menu.insertElementAt(new MenuEntry(TextTable.shortcutTexts[6], new ShortcutMenuA()), 0);
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[7], new ShortcutMenuB()), 1);
    }

    public static void fillFarmMenu(Vector menu) {
        menu.insertElementAt(new MenuEntry("Farm Vip", new FarmVipItem()), 0);
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[1], new FarmMenuB()), 1);
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[2], new FarmMenuC()), 2);
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[4], new FarmMenuD()), 3);
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[6], new FarmMenuE()), 4);
        // Index 5 is skipped, so this insert needs the vector to hold at least one element on
        // entry. After five inserts its size is 5 plus that count, and insertElementAt throws when
        // the index exceeds the size.
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[7], new ShortcutMenuB()), 6);
    }

    public static void fillHomeMenu(Vector menu) {
        menu.insertElementAt(new MenuEntry(Text.instance.decode(new char[]{}), new EventMenu()), 0);
        menu.insertElementAt(new MenuEntry(TextTable.homeMenuTexts[0], new EventMenuB()), 1);
        menu.insertElementAt(new MenuEntry(TextTable.mainMenuTexts[4], new EventMenuC()), 2);
        menu.insertElementAt(new MenuEntry(TextTable.mainMenuTexts[1], new EventMenuD()), 3);
        menu.insertElementAt(new MenuEntry(TextTable.mainMenuTexts[2], new EventMenuE()), 4);
        menu.insertElementAt(new MenuEntry(Text.instance.decode(new char[]{}), new EventMenuF()), 5);
        menu.insertElementAt(new MenuEntry(TextTable.homeMenuTexts[3], new FarmMenuE()), 6);
        menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[7], new ShortcutMenuB()), 7);

        // Inserting at index 1 shifts the entry placed there earlier, and every entry after it,
        // down by one. The list then grows to nine entries ahead of any that the vector held
        // before.
        if (ClientVersion.current == 25) {
            menu.insertElementAt(new MenuEntry(TextTable.farmMenuTexts[4], new FarmMenuD()), 1);
        }
    }

    public static void showSystemMenu() {
        Vector<MenuEntry> v = new Vector<>();
        v.addElement(new MenuEntry(TextTable.mainMenuTexts[8], new SettingsItemA()));
        v.addElement(new MenuEntry(TextTable.mainMenuTexts[10], new SettingsItemB()));
        v.addElement(new MenuEntry(TextTable.mainMenuTexts[11], new LevelItem(4)));
        v.addElement(new MenuEntry(TextTable.mainMenuTexts[12], new LevelItem(3)));
        v.addElement(new MenuEntry(TextTable.mainMenuTexts[0], new SettingsItemC()));
        v.addElement(new MenuEntry(TextTable.mainMenuTexts[9], new SoundItem(false)));
        v.addElement(new MenuEntry(TextTable.serviceTexts[1], new ServiceItem(4)));
        v.addElement(new MenuEntry(TextTable.serviceTexts[2], new ServiceItem(5)));
        // The entry order here fixes the on-screen order. The mode value 1 is passed to
        // MenuManager unchanged.
        MenuManager.getInstance().show(v, 1);
    }

    public static void showShopMenu() {
        Vector v = new Vector();
        v.addElement(new ShopEntry(TextTable.groupDescriptions[0], new ShopMenuA()));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[0], TextTable.groupDescriptions[1], new ShopMenuB()));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[1], TextTable.groupDescriptions[2], new ShopMenuC(-1)));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[2], TextTable.groupDescriptions[3], new ShopMenuD()));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[3], TextTable.groupDescriptions[4], new ShopMenuE()));
        MenuGroupEntry.showList(v);
    }

    public static void showBagMenu() {
        Vector<MenuGroupEntry> v = new Vector<>();
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[4], TextTable.groupDescriptions[5], new BagMenuA()));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[5], TextTable.groupDescriptions[6], new BagMenuB()));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[6], TextTable.groupDescriptions[7], new BagMenuC()));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[7], TextTable.groupDescriptions[8], new BagMenuD()));
        MenuGroupEntry.showList(v);
    }

    public static void showPetMenu() {
        Vector<MenuGroupEntry> v = new Vector<>();
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[12], TextTable.groupDescriptions[9], new LevelItem(1)));
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[13], TextTable.groupDescriptions[10], new LevelItem(2)));
        MenuGroupEntry.showList(v);
    }

    /**
     * One pass over ServiceList records which of types 50, 52, 54 and 56 are present. Other types
     * are ignored, and duplicates only set the same flag again.
     */
    public static void showServiceMenu() {
        boolean has56 = false;
        boolean has52 = false;
        boolean has50 = false;
        boolean has54 = false;

        for (int i = 0; i < ServiceList.entries.size(); i++) {
            ServiceEntry entry = (ServiceEntry) ServiceList.entries.elementAt(i);
            switch (entry.type) {
                case 50:
                    has50 = true;
                    break;

                case 52:
                    has52 = true;
                    break;

                case 54:
                    has54 = true;
                    break;

                case 56:
                    has56 = true;
                    break;
            }
        }

        Vector<MenuGroupEntry> v = new Vector<>();
        // Groups are added in the fixed order 52, 50, 56, 54, whatever the list order. For
        // example, a list holding types 56 and 50 yields the 50 group, then the 56 group, then the
        // closing entry.
        if (has52) {
            v.addElement(new MenuGroupEntry(TextTable.groupTitles[8], TextTable.serviceDescriptions[0], new ServiceMenu(52)));
        }
        if (has50) {
            v.addElement(new MenuGroupEntry(TextTable.groupTitles[9], TextTable.serviceDescriptions[1], new ServiceMenu(50)));
        }
        if (has56) {
            v.addElement(new MenuGroupEntry(TextTable.groupTitles[10], TextTable.serviceDescriptions[2], new ServiceMenu(56)));
        }
        if (has54) {
            v.addElement(new MenuGroupEntry(TextTable.groupTitles[11], TextTable.serviceDescriptions[3], new ServiceMenu(54)));
        }
        // This entry is added unconditionally, so the shown list is never empty even when no
        // matching service exists.
        v.addElement(new MenuGroupEntry(TextTable.groupTitles[7], TextTable.serviceDescriptions[4], new ServiceMenu(-1)));
        MenuGroupEntry.showList(v);
    }

    public static void showTwoChoiceDialog(String title, String label1, MenuAction action1, String label2, MenuAction action2) {
        Vector<MenuEntry> v = new Vector<>();
        v.addElement(new MenuEntry(label1, action1));
        v.addElement(new MenuEntry(label2, action2));
        // The shared cancel entry always comes third, after the two caller-supplied choices.
        v.addElement(main.instance.cancelEntry);
        main.instance.showDialog(title, v);
    }

    public static void sendChat(String text) {
        ChatService.getInstance().send(text);
    }

    public static void openPanel(String title, MenuAction action, int pageNum) {
        main.instance.panel.open(title, action, pageNum);
        // activePanel is set after open(). While it is non-null, BaseScreen.paint draws overlays
        // instead of the screen.
        main.instance.activePanel = main.instance.panel;
    }

    public static String getPanelTitle() {
        // This reads the header of the shared panel whether or not that panel is currently active.
        return main.instance.panel.header.getText();
    }

    public static void openLoginScreen(String username, String password) {
        // The static instance is cleared before getInstance is called, so activeForm and the start
        // call both use what getInstance returns after the reset. A non-null activeForm switches
        // BaseScreen.paint to overlay drawing.
        LoginConnector.instance = null;
        main.instance.activeForm = LoginConnector.getInstance();
        // start receives a fresh empty Hashtable, the given credentials and the byte value -1.
        LoginConnector.getInstance().start(new Hashtable(), username, password, (byte) -1);
    }
}
