/*
 * Wraps the secondary photo content layout's root for data binding; it holds no child view
 * references.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_content_secondary_layout. */
public class PhotoContentSecondaryLayoutBinding extends ViewDataBinding {
    public PhotoContentSecondaryLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
