package app.menu.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseListAdapter;
import app.ui.ListItem;

/** TODO issue 7: the cells of the menu grids. */
public class MenuAdapter extends BaseListAdapter {

    public enum LayoutType {
        MENU_HEADER_LAYOUT,
        MENU_PADDING_LAYOUT,
        MENU_DIVIDER_LAYOUT,
        MENU_MAIN_ITEM_LEFT,
        MENU_MAIN_ITEM_RIGHT,
        MENU_LINK_ITEM_LEFT,
        MENU_LINK_ITEM_RIGHT,
        MENU_OTHER_ITEM_LEFT,
        MENU_OTHER_ITEM_RIGHT
    }

    public MenuAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("TODO issue 7");
    }

    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
    }
}
