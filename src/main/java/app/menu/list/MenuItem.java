/*
 * Holds one row of the menu grids: an optional menu entry, an optional title, the id that click
 * handling routes on, a layout type, a column span and a weight.
 */
package app.menu.list;

import app.ui.ListItem;
import app.menu.list.MenuAdapter.LayoutType;
import app.viewmodel.MenuViewModel;

public class MenuItem extends ListItem {

    public MenuViewModel.MenuInfo menuInfo;
    public MenuItemTitle title;
    public int itemId;
    public LayoutType layoutType;
    public int spanSize;
    public float weight;
    /**
     * Any weight other than exactly 1.0 counts as set. All rows built by MenuFragment use weights
     * below 1.
     */
    public boolean hasWeight() {
        return this.weight != 1.0f;
    }

    public MenuItem(final MenuViewModel.MenuInfo menuInfo, final MenuItemTitle title, final int itemId, final LayoutType layoutType, final int spanSize, final float weight) {
        this.menuInfo = menuInfo;
        this.title = title;
        this.itemId = itemId;
        this.layoutType = layoutType;
        this.spanSize = spanSize;
        this.weight = weight;
    }

    public static class MenuItemTitle {

        public final String text;

        public MenuItemTitle(String text) {
            this.text = text;
        }

    }
}
