package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_show_icon_content_layout. */
public class HomeShowIconContentLayoutBinding extends ViewDataBinding {
    public HomeShowIconContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
