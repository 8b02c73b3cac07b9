package app.menu.list;

import app.fragment.BaseFragment;

/** TODO issue 7: the QR code reader screen. */
public class BarcodeFragment extends BaseFragment {
    public boolean toggleState;

    public void applyToggleState(boolean state) {
    }
}
