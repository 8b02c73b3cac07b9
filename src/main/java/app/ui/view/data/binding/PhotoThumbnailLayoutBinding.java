/*
 * Wraps the photo thumbnail layout's root for data binding; it keeps no references to child views.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_thumbnail_layout. */
public class PhotoThumbnailLayoutBinding extends ViewDataBinding {
    public PhotoThumbnailLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
