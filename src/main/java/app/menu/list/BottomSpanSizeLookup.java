/*
 * Sets how many of the two grid columns each row of the menu fragment's bottom list takes, reading
 * the row from bottomAdapter.
 */
package app.menu.list;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ListItem;

public class BottomSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MenuFragment fragment;

    public BottomSpanSizeLookup(final MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int pos) {
        final ListItem item = this.fragment.bottomAdapter.getItem(pos);
        // MenuItem rows use their own span, 1 or 2 in the fragment's grids. Any other row takes
        // one column.
        return item instanceof MenuItem ? ((MenuItem) item).spanSize : 1;
    }
}
