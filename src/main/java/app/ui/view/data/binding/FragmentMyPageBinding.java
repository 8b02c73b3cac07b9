/*
 * Wraps the root of fragment_my_page with no child view fields; any child must be found from the
 * root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_my_page. */
public class FragmentMyPageBinding extends ViewDataBinding {
    public FragmentMyPageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
