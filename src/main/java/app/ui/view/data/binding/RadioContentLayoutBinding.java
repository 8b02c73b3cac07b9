/*
 * Wraps the radio content layout's root for data binding; it keeps no references to child views.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/radio_content_layout. */
public class RadioContentLayoutBinding extends ViewDataBinding {
    public RadioContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
