package unnamed;

final class chatnmvv implements MenuAction {
    public final void execute() {
        ChatService.getInstance().send("");
    }
}
