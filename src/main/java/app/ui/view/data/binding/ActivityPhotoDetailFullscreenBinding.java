/*
 * Wraps the root of activity_photo_detail_fullscreen and holds no child views, so any child must
 * be found from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_photo_detail_fullscreen. */
public class ActivityPhotoDetailFullscreenBinding extends ViewDataBinding {
    public ActivityPhotoDetailFullscreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
