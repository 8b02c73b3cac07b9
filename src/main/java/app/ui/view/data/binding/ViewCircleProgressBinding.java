/*
 * Wraps the circle progress layout's root for data binding; it keeps no references to child views.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_circle_progress. */
public class ViewCircleProgressBinding extends ViewDataBinding {
    public ViewCircleProgressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
