/*
 * Fixed label arrays read by position, so inserting or removing an element shifts every later
 * label. Text.decode turns a char array into a String as given.
 */
package unnamed;


class TextTable {
    static String[] shortcutTexts = {"", "", "", "", "", "", "Farm"};
    static String[] farmMenuTexts = {"", "Shop", "Bag", "", "Pets", "", "Market", "Menu"};
    static String[] homeMenuTexts = {"Farm", "", "", "Market"};
    static String[] mainMenuTexts = {"Help", "Jeweler", "News", "", "Services", "", "", "", "Settings", "Sound off", "Account", "Top", "Ranks"};
    static String[] serviceTexts = {"", "Support", "Feedback"};
    static String[] groupTitles = {"Seeds", "Animals", "Tools", "Decor", "Crops", "Goods", "Items", "All", "Bank", "Fish", "Post", "Club", "Dog", "Cat"};
    static String[] groupDescriptions = {"Gold", "Plant", "Raise", "Use", "Place", "Harvest", "Made", "Bought", "Everything", "Feed", "Feed"};
    static String[] serviceDescriptions = {"Bank", "Fish", "Post", "Club", "All"};
}

class Text {
    static Text instance = new Text();

    String decode(char[] chars) {
        return new String(chars);
    }
}

class ClientVersion {
    /**
     * Not final, so code that reads it at run time sees changes, as when the test raises it to 25.
     */
    static int current = 24;
}
