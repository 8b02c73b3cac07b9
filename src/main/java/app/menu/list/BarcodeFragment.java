package app.menu.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fragment.BaseFragment;
import app.ui.view.data.binding.FragmentQrLayoutBinding;

/** The QR code reader screen: a back button and a toggle that shows its state. */
public class BarcodeFragment extends BaseFragment {
    public FragmentQrLayoutBinding binding;
    public boolean toggleState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentQrLayoutBinding.inflate(inflater, container, false);
        this.binding.backButton.setOnClickListener(new BackClickListener(this));
        this.binding.toggleButton.setOnClickListener(new ToggleClickListener(this));
        applyToggleState(this.toggleState);
        return this.binding.getRoot();
    }

    /** The toggle shows the state as its selected state. */
    public void applyToggleState(boolean state) {
        this.binding.toggleButton.setSelected(state);
    }
}
