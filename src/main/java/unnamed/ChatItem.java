/*
 * Sends an empty chat line through ChatService on the stream opened at login.
 */
package unnamed;

final class ChatItem implements MenuAction {
    public final void execute() {
        ChatService.getInstance().send("");
    }
}
