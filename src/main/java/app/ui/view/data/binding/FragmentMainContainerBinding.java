package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_main_container. */
public class FragmentMainContainerBinding extends ViewDataBinding {
    public FragmentMainContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
