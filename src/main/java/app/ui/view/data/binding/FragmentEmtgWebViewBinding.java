/*
 * Wraps the root of fragment_emtg_web_view and holds no child views; any child must be looked up
 * from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_emtg_web_view. */
public class FragmentEmtgWebViewBinding extends ViewDataBinding {
    public FragmentEmtgWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
