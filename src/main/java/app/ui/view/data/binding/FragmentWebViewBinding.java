package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_web_view. */
public class FragmentWebViewBinding extends ViewDataBinding {
    public FragmentWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
