package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_link_item_right_layout. */
public class MenuListLinkItemRightLayoutBinding extends ViewDataBinding {
    public MenuListLinkItemRightLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
