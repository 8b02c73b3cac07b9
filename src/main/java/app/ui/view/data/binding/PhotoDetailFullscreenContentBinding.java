/*
 * Wraps the fullscreen photo detail content's root for data binding, with no child view fields of
 * its own.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_detail_fullscreen_content. */
public class PhotoDetailFullscreenContentBinding extends ViewDataBinding {
    public PhotoDetailFullscreenContentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
