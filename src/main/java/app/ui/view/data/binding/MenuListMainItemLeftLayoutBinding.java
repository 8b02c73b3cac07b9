/*
 * Gives typed access to the title text of the left-side main item in the menu list, and inflates
 * that layout.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/menu_list_main_item_left_layout. */
public class MenuListMainItemLeftLayoutBinding extends ViewDataBinding {
    public final TextView title;

    /**
     * The title is looked up by id once from the root and kept final; a layout lacking that id
     * leaves title null.
     */
    public MenuListMainItemLeftLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
    }

    /**
     * With attachToParent false the root is not added to parent, but parent still supplies its
     * layout params.
     */
    public static MenuListMainItemLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.menu_list_main_item_left_layout, parent, attachToParent);
    }
}
