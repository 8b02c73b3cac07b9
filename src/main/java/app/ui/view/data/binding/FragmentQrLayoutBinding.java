/*
 * Wraps fragment_qr_layout and finds its back and toggle buttons once, in the constructor; inflate
 * builds the binding from that layout.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/fragment_qr_layout. */
public class FragmentQrLayoutBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button toggleButton;

    public FragmentQrLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup returns null if the layout has no view with that id, and the field then
        // stays null.
        backButton = root.findViewById(R.id.back_button);
        toggleButton = root.findViewById(R.id.toggle_button);
    }

    public static FragmentQrLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned unattached, and the caller adds it to a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_layout, parent, attachToParent);
    }
}
