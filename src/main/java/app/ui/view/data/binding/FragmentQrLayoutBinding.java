package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_qr_layout. */
public class FragmentQrLayoutBinding extends ViewDataBinding {
    public FragmentQrLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
