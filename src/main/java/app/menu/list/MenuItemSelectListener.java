/*
 * Forwards a click on a fixed bottom-list row to the adapter's itemClickListener as
 * onOtherItemClick with the stored position.
 */
package app.menu.list;

import android.view.View;

import app.contract.MenuListListener;

public final class MenuItemSelectListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final int position;

    public MenuItemSelectListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, and the click is dropped when none is set.
        final MenuListListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onOtherItemClick(position);
        }
    }
}
