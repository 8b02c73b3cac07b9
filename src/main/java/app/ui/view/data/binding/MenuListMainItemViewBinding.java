/*
 * Inflates and wraps the main item view of the menu list; no child views are held, so callers work
 * through the root.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/menu_list_main_item_view. */
public class MenuListMainItemViewBinding extends ViewDataBinding {
    public MenuListMainItemViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    /**
     * With attachToParent true the root is added to parent at once; with false the caller adds it
     * later.
     */
    public static MenuListMainItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.menu_list_main_item_view, parent, attachToParent);
    }
}
