package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_main_item_right_layout. */
public class MenuListMainItemRightLayoutBinding extends ViewDataBinding {
    public MenuListMainItemRightLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
