/*
 * Groups two show icon cells from the vertical content layout, each with its own typed binding
 * over its own subtree.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/home_vertical_content_layout: the two included show icon cells. */
public class HomeVerticalContentLayoutBinding extends ViewDataBinding {
    public final HomeShowIconContentLayoutBinding firstItem;
    public final HomeShowIconContentLayoutBinding secondItem;

    /**
     * Each nested binding takes its included view as root, so both cells can share the same inner
     * ids without one lookup returning the other cell's views.
     */
    public HomeVerticalContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        firstItem = new HomeShowIconContentLayoutBinding(component, root.findViewById(R.id.first_item));
        secondItem = new HomeShowIconContentLayoutBinding(component, root.findViewById(R.id.second_item));
    }
}
