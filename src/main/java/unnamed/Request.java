/*
 * Menu actions that send one request on the login stream: a code byte, then an int argument. Each
 * then blocks on the calling thread until it has read one UTF reply, which it shows as a message
 * box. Each subclass fixes its own code from 3 to 20, and some also fix the argument.
 */
package unnamed;

import java.io.IOException;

class Request implements MenuAction {
    int code, arg;

    Request(int code, int arg) {
        this.code = code;
        this.arg = arg;
    }

    /**
     * Needs a completed login, because it uses the streams LoginConnector opened. It runs on the
     * key-event thread, so input waits until the reply arrives.
     */
    public final void execute() {
        LoginConnector c = LoginConnector.getInstance();
        try {
            c.out.writeByte(code);
            c.out.writeInt(arg);
            main.instance.showMessage(c.in.readUTF());
        } catch (IOException e) {
            main.instance.showMessage(e.toString());
        }
    }
}

final class npc extends Request { npc(int id) { super(3, id); } }
final class LevelItem extends Request { LevelItem(int n) { super(4, n); } }
final class ServiceItem extends Request { ServiceItem(int n) { super(5, n); } }
/**
 * The flag is sent as 1 for true and 0 for false.
 */
final class SoundItem extends Request { SoundItem(boolean flag) { super(6, flag ? 1 : 0); } }
final class FarmVipItem extends Request { FarmVipItem() { super(7, 0); } }
final class EventMenuE extends Request { EventMenuE() { super(8, 0); } }
final class SettingsItemA extends Request { SettingsItemA() { super(9, 0); } }
final class SettingsItemB extends Request { SettingsItemB() { super(10, 0); } }
final class SettingsItemC extends Request { SettingsItemC() { super(11, 0); } }
final class ShopMenuA extends Request { ShopMenuA() { super(12, 0); } }
final class ShopMenuB extends Request { ShopMenuB() { super(13, 0); } }
final class ShopMenuC extends Request { ShopMenuC(int n) { super(14, n); } }
final class ShopMenuD extends Request { ShopMenuD() { super(15, 0); } }
final class ShopMenuE extends Request { ShopMenuE() { super(16, 0); } }
final class BagMenuA extends Request { BagMenuA() { super(17, 0); } }
final class BagMenuB extends Request { BagMenuB() { super(18, 0); } }
final class BagMenuC extends Request { BagMenuC() { super(19, 0); } }
final class BagMenuD extends Request { BagMenuD() { super(20, 0); } }
