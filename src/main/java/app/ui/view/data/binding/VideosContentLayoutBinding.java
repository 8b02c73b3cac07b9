package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/videos_content_layout. */
public class VideosContentLayoutBinding extends ViewDataBinding {
    public VideosContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
