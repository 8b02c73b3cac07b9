/*
 * Wraps the dummy vertical content layout's root for data binding, with no child view fields, so
 * only the root is reachable.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_dummy_vertical_content_layout. */
public class HomeDummyVerticalContentLayoutBinding extends ViewDataBinding {
    public HomeDummyVerticalContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
