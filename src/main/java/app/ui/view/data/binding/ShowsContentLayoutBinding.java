/*
 * Wraps the shows content layout's root for data binding; it keeps no references to child views.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/shows_content_layout. */
public class ShowsContentLayoutBinding extends ViewDataBinding {
    public ShowsContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
