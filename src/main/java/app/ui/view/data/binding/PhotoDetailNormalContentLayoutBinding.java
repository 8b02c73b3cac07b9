package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_detail_normal_content_layout. */
public class PhotoDetailNormalContentLayoutBinding extends ViewDataBinding {
    public PhotoDetailNormalContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
