package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_header_layout. */
public class HomeHeaderLayoutBinding extends ViewDataBinding {
    public HomeHeaderLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
