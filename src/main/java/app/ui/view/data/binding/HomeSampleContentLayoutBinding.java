/*
 * Wraps the sample content layout's root for data binding; it exposes no child views, only the
 * root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_sample_content_layout. */
public class HomeSampleContentLayoutBinding extends ViewDataBinding {
    public HomeSampleContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
