/*
 * Wraps the primary photo content layout's root for data binding; it holds no child view
 * references.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_content_primary_layout. */
public class PhotoContentPrimaryLayoutBinding extends ViewDataBinding {
    public PhotoContentPrimaryLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
