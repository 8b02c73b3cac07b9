/*
 * Wraps the custom button layout's root for data binding and keeps no child view references.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_custom_button. */
public class ViewCustomButtonBinding extends ViewDataBinding {
    public ViewCustomButtonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
