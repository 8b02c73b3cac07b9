/*
 * Sets how many of the two grid columns each row of the menu fragment's main list takes, reading
 * the row from mainAdapter.
 */
package app.menu.list;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ListItem;

public class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MenuFragment fragment;

    public MainSpanSizeLookup(final MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int pos) {
        final ListItem item = this.fragment.mainAdapter.getItem(pos);
        // MenuItem rows supply their span: padding rows use 2 and fill the width, while entries
        // use 1 and sit in pairs. Any other row takes one column.
        return item instanceof MenuItem ? ((MenuItem) item).spanSize : 1;
    }

}
