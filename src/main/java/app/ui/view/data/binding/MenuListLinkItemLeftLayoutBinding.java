package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_link_item_left_layout. */
public class MenuListLinkItemLeftLayoutBinding extends ViewDataBinding {
    public MenuListLinkItemLeftLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
