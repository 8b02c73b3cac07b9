package app.ui.content;

import java.util.ArrayList;

import app.ui.ListItem;
import app.viewmodel.TopListViewModel.TopInfo;

/**
 * One row of the home top list: its info, its 1-based position, its kind and, for a vertical
 * row, the two items stacked in it. spanSize is the number of the grid's 3 columns it takes.
 */
public class TopListItem extends ListItem {
    /** Positions 1 to TOP_COUNT have a fixed layout. */
    public static final int TOP_COUNT = 13;
    /** After TOP_COUNT the layout repeats every CYCLE positions. */
    public static final int CYCLE = 18;

    public TopInfo topInfo;
    public int position;
    public HomeListAdapter.ContentKind kind;
    public int spanSize;
    public ArrayList<TopListItem> items;

    public TopListItem(TopInfo topInfo, int position, HomeListAdapter.ContentKind kind) {
        this(topInfo, position, kind, null);
    }

    public TopListItem(TopInfo topInfo, int position, HomeListAdapter.ContentKind kind, ArrayList<TopListItem> items) {
        this.topInfo = topInfo;
        this.position = position;
        this.kind = kind;
        this.items = items;
        this.spanSize = kind.spanSize;
    }
}
