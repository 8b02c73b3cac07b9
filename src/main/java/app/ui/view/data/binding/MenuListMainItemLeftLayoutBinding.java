package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_main_item_left_layout. */
public class MenuListMainItemLeftLayoutBinding extends ViewDataBinding {
    public MenuListMainItemLeftLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
