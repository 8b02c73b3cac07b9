package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dummy_content_layout. */
public class DummyContentLayoutBinding extends ViewDataBinding {
    public DummyContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
