/*
 * Wraps the media content layout's root for data binding without exposing any child views.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/media_content_layout. */
public class MediaContentLayoutBinding extends ViewDataBinding {
    public MediaContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
