/*
 * Gives typed access to the menu header's title text and badge image, plus an inflate shortcut for
 * the menu_header_item_view layout.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/menu_header_item_view. */
public class MenuHeaderItemViewBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView badge;

    /**
     * Title and badge are found by id once from the root; a missing id leaves that field null.
     */
    public MenuHeaderItemViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        badge = root.findViewById(R.id.badge);
    }

    /**
     * With attachToParent false the new root is not added to parent, though parent still sets its
     * layout params.
     */
    public static MenuHeaderItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.menu_header_item_view, parent, attachToParent);
    }
}
