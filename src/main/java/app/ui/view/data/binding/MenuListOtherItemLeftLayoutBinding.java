package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_other_item_left_layout. */
public class MenuListOtherItemLeftLayoutBinding extends ViewDataBinding {
    public MenuListOtherItemLeftLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
