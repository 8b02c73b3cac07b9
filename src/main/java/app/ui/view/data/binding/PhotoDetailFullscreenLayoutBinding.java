/*
 * Wraps the fullscreen photo detail layout's root for data binding, with no child view fields of
 * its own.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_detail_fullscreen_layout. */
public class PhotoDetailFullscreenLayoutBinding extends ViewDataBinding {
    public PhotoDetailFullscreenLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
