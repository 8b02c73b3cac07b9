/*
 * Wraps the middle other item layout of the menu list for data binding, exposing no child views
 * beyond the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/menu_list_other_item_middle_layout. */
public class MenuListOtherItemMiddleLayoutBinding extends ViewDataBinding {
    public MenuListOtherItemMiddleLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
