package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_other_item_right_layout. */
public class MenuListOtherItemRightLayoutBinding extends ViewDataBinding {
    public MenuListOtherItemRightLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
