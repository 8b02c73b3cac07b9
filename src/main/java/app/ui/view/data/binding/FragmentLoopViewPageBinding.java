/*
 * Wraps the root of fragment_loop_view_page and holds no child views; any child must be looked up
 * from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_loop_view_page. */
public class FragmentLoopViewPageBinding extends ViewDataBinding {
    public FragmentLoopViewPageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
