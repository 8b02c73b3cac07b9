package app.contract;

import android.view.View;

/** Clicks on the cells of a list adapter. */
public interface MenuListListener {
    void onItemClick(View view, int pos);

    void onMenuItemClick(int itemId, boolean checked);

    void onOtherItemClick(int position);
}
