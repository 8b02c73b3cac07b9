package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_divider_layout. */
public class MenuListDividerLayoutBinding extends ViewDataBinding {
    public MenuListDividerLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
