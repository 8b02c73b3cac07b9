package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/photo_content_detail_layout. */
public class PhotoContentDetailLayoutBinding extends ViewDataBinding {
    public PhotoContentDetailLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
