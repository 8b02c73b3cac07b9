package app.ui;

/** The header of a list screen. */
public final class ListHeader {
    private ListHeader() {
    }

    /** What a header selection changed. */
    public enum Selection {
    }
}
