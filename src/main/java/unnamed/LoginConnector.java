/*
 * Logs in over a socket on a background thread and keeps the opened streams in fields, which
 * ChatService and Request reuse for every later message. The request is byte 1, user, password and
 * type byte. The reply is a boolean. On success it carries an int balance, a count byte and that
 * many (type byte, name) service pairs. These set PlayerInfo, fill ServiceList and start
 * TransitionScreenB. On failure a reason string is shown as a message box. GameFlags.loading marks
 * the whole attempt.
 */
package unnamed;

import java.io.*;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.io.*;
import javax.microedition.lcdui.Graphics;

class LoginConnector extends Screen implements Runnable {
    static LoginConnector instance;
    DataInputStream in;
    DataOutputStream out;
    String user, password;
    byte type;

    static LoginConnector getInstance() {
        if (instance == null) {
            instance = new LoginConnector();
        }
        return instance;
    }

    /**
     * The loading flag is set before the thread starts, so a poll right after start() already sees
     * it true.
     */
    void start(Hashtable params, String user, String password, byte type) {
        this.user = user;
        this.password = password;
        this.type = type;
        GameFlags.loading = true;
        new Thread(this).start();
    }

    public void run() {
        try {
            StreamConnection c = (StreamConnection) Connector.open(System.getProperty("game.server", "socket://localhost:7070"));
            in = c.openDataInputStream();
            out = c.openDataOutputStream();
            out.writeByte(1);
            out.writeUTF(user);
            out.writeUTF(password);
            out.writeByte(type);
            if (in.readBoolean()) {
                PlayerInfo.getInstance().balance = in.readInt();
                // A count byte of zero or less adds nothing. Entries are appended to the static
                // list, not replaced, so a second successful login adds its services again.
                for (int n = in.readByte(); n > 0; n--) {
                    ServiceList.entries.addElement(new ServiceEntry(in.readByte(), in.readUTF()));
                }
                PlayerInfo.getInstance().loggedIn = true;
                TransitionScreenB.instance.setMode(0, false);
                TransitionScreenB.instance.show();
            } else {
                fail(in.readUTF());
            }
        } catch (IOException e) {
            fail(e.toString());
        }
        // Reached after both success and IOException, so the flag clears on either outcome.
        GameFlags.loading = false;
    }

    /**
     * Drops any open form overlay, then shows the reason as a one-entry message box.
     */
    void fail(String reason) {
        main.instance.activeForm = null;
        main.instance.showMessage(reason);
    }

    void paintOverlay(Graphics g) {
        main.instance.font.drawString(g, "Connecting", 0, 0, 0);
    }
}

class ChatService {
    static ChatService instance = new ChatService();

    static ChatService getInstance() {
        return instance;
    }

    /**
     * Requires a connection made by a prior login, since out is only assigned in run(). It writes
     * code 2 and the text and reads no reply.
     */
    void send(String text) {
        DataOutputStream out = LoginConnector.getInstance().out;
        try {
            out.writeByte(2);
            out.writeUTF(text);
        } catch (IOException e) {
            main.instance.showMessage(e.toString());
        }
    }
}

class PlayerInfo {
    static PlayerInfo instance = new PlayerInfo();
    boolean loggedIn;
    int balance;

    static PlayerInfo getInstance() {
        return instance;
    }

    boolean isLoggedIn() {
        return loggedIn;
    }
}

/**
 * Filled only by a successful login; ServiceMenu filters it by type.
 */
class ServiceList {
    static Vector entries = new Vector();
}

/**
 * The entry's action is a ServiceItem request carrying the same type, so choosing it sends code 5
 * with that type.
 */
class ServiceEntry extends MenuEntry {
    int type;

    ServiceEntry(int type, String name) {
        super(name, new ServiceItem(type));
        this.type = type;
    }
}

class GameFlags {
    static boolean loading;
}
