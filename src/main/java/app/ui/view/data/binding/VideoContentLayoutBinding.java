package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/video_content_layout. */
public class VideoContentLayoutBinding extends ViewDataBinding {
    public VideoContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
