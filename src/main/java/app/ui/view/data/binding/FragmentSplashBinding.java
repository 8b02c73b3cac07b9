/*
 * Wraps the splash layout's root view for data binding and keeps no references to child views,
 * only what the base class holds.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_splash. */
public class FragmentSplashBinding extends ViewDataBinding {
    public FragmentSplashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
