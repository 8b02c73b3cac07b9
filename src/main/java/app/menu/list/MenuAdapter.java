/*
 * Uses each MenuItem's LayoutType ordinal as its view type. createBinding turns the ordinal back
 * into the enum to choose a binding, and bind casts to that same binding class to set the title:
 * main cells show menuInfo.name, while link and other cells show title.text. The parent list is
 * stored when a row is created so weighted rows can size themselves from its height. bind
 * therefore relies on createBinding having run at least once.
 */
package app.menu.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseListAdapter;
import app.ui.ListItem;
import app.ui.view.data.binding.MenuListDividerLayoutBinding;
import app.ui.view.data.binding.MenuListLinkItemLeftLayoutBinding;
import app.ui.view.data.binding.MenuListLinkItemRightLayoutBinding;
import app.ui.view.data.binding.MenuListMainItemLeftLayoutBinding;
import app.ui.view.data.binding.MenuListMainItemRightLayoutBinding;
import app.ui.view.data.binding.MenuListMainItemViewBinding;
import app.ui.view.data.binding.MenuListOtherItemLeftLayoutBinding;
import app.ui.view.data.binding.MenuListOtherItemRightLayoutBinding;

/**
 * The cells of the menu grids, one MenuItem a cell, each on the layout of its LayoutType. Main
 * and link cells click with the item's id through MenuItemClickListener, other cells through
 * MenuItemSelectListener; padding and divider rows take their weight of the list's height.
 */
public class MenuAdapter extends BaseListAdapter {

    /**
     * The ordinals are the view types in getItemViewType and the indexes into values() in
     * createBinding.
     */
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

    /** The list the rows are made for. */
    private ViewGroup list;

    public MenuAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        return ((MenuItem) getItem(position)).layoutType.ordinal();
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Each creation overwrites list with the latest parent, so the adapter assumes a single
        // list.
        this.list = parent;
        // viewType always comes from getItemViewType as an ordinal, so the index is in range.
        switch (LayoutType.values()[viewType]) {
            case MENU_DIVIDER_LAYOUT:
                return MenuListDividerLayoutBinding.inflate(inflater, parent, false);
            case MENU_MAIN_ITEM_LEFT:
                return MenuListMainItemLeftLayoutBinding.inflate(inflater, parent, false);
            case MENU_MAIN_ITEM_RIGHT:
                return MenuListMainItemRightLayoutBinding.inflate(inflater, parent, false);
            case MENU_LINK_ITEM_LEFT:
                return MenuListLinkItemLeftLayoutBinding.inflate(inflater, parent, false);
            case MENU_LINK_ITEM_RIGHT:
                return MenuListLinkItemRightLayoutBinding.inflate(inflater, parent, false);
            case MENU_OTHER_ITEM_LEFT:
                return MenuListOtherItemLeftLayoutBinding.inflate(inflater, parent, false);
            case MENU_OTHER_ITEM_RIGHT:
                return MenuListOtherItemRightLayoutBinding.inflate(inflater, parent, false);
            default:
                // MENU_PADDING_LAYOUT (and MENU_HEADER_LAYOUT): an empty row.
                return MenuListMainItemViewBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
        final MenuItem menuItem = (MenuItem) item;
        final View root = binding.getRoot();
        switch (menuItem.layoutType) {
            case MENU_MAIN_ITEM_LEFT:
                ((MenuListMainItemLeftLayoutBinding) binding).title.setText(menuItem.menuInfo.name);
                // The base adapter sets a click listener on the root before calling bind, and this
                // replaces it, so these cells no longer reach itemClickListener.onItemClick.
                root.setOnClickListener(new MenuItemClickListener(this, menuItem.itemId, false));
                break;
            case MENU_MAIN_ITEM_RIGHT:
                ((MenuListMainItemRightLayoutBinding) binding).title.setText(menuItem.menuInfo.name);
                root.setOnClickListener(new MenuItemClickListener(this, menuItem.itemId, false));
                break;
            case MENU_LINK_ITEM_LEFT:
                ((MenuListLinkItemLeftLayoutBinding) binding).title.setText(menuItem.title.text);
                root.setOnClickListener(new MenuItemClickListener(this, menuItem.itemId, false));
                break;
            case MENU_LINK_ITEM_RIGHT:
                ((MenuListLinkItemRightLayoutBinding) binding).title.setText(menuItem.title.text);
                root.setOnClickListener(new MenuItemClickListener(this, menuItem.itemId, false));
                break;
            case MENU_OTHER_ITEM_LEFT:
                ((MenuListOtherItemLeftLayoutBinding) binding).title.setText(menuItem.title.text);
                // Other cells get MenuItemSelectListener instead, which is given only the item id
                // and no checked flag.
                root.setOnClickListener(new MenuItemSelectListener(this, menuItem.itemId));
                break;
            case MENU_OTHER_ITEM_RIGHT:
                ((MenuListOtherItemRightLayoutBinding) binding).title.setText(menuItem.title.text);
                root.setOnClickListener(new MenuItemSelectListener(this, menuItem.itemId));
                break;
            // Divider, padding and header rows keep the base click listener. With a weight, a
            // row's height becomes that share of the list's height: weight 0.1 in a 1200-pixel
            // list gives 120 pixels, with fractions cut toward zero, and a list not yet laid out
            // has height 0, which gives 0.
            default:
                if (menuItem.hasWeight()) {
                    root.getLayoutParams().height = (int) (menuItem.weight * this.list.getHeight());
                }
                break;
        }
    }
}
