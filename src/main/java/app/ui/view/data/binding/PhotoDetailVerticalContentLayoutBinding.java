/*
 * Wraps the vertical photo detail content layout's root for data binding, exposing no child views
 * at all.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_detail_vertical_content_layout. */
public class PhotoDetailVerticalContentLayoutBinding extends ViewDataBinding {
    public PhotoDetailVerticalContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
