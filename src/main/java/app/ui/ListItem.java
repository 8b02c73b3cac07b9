package app.ui;

/** Base class of the rows of a BaseListAdapter. */
public class ListItem {
}
