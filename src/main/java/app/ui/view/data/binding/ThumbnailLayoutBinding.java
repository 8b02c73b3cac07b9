/*
 * Wraps the thumbnail layout's root for data binding and keeps no child view references.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/thumbnail_layout. */
public class ThumbnailLayoutBinding extends ViewDataBinding {
    public ThumbnailLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
