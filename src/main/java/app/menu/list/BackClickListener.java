/*
 * Sends a click to the owning fragment's activity as a back press.
 */
package app.menu.list;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BarcodeFragment owner;

    public BackClickListener(BarcodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.getActivity().onBackPressed();
    }
}
