/*
 * Flips the barcode fragment's toggleState and passes the new value to applyToggleState.
 */
package app.menu.list;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final BarcodeFragment owner;

    public ToggleClickListener(BarcodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final BarcodeFragment owner = this.owner;
        // The assignment runs first, so the stored state already matches the value applied.
        owner.applyToggleState(owner.toggleState = !owner.toggleState);
    }
}
