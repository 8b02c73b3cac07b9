package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_vertical_content_layout. */
public class HomeVerticalContentLayoutBinding extends ViewDataBinding {
    public HomeVerticalContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
