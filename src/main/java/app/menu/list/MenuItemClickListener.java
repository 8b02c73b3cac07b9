/*
 * Forwards a menu row click to the adapter's itemClickListener, passing the stored position and
 * checked flag. MenuFragment's handler treats the position as an item id.
 */
package app.menu.list;

import android.view.View;

import app.contract.MenuListListener;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final int position;
    public final boolean checked;

    public MenuItemClickListener(MenuAdapter adapter, int position, boolean checked) {
        this.adapter = adapter;
        this.position = position;
        this.checked = checked;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so a listener set on the adapter later still
        // receives clicks. With no listener, the click is dropped.
        final MenuListListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onMenuItemClick(position, checked);
        }
    }
}
