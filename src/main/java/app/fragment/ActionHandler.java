package app.fragment;

/** Actions a page can be asked to take. */
public final class ActionHandler {
    private ActionHandler() {
    }

    public enum Action {
    }
}
