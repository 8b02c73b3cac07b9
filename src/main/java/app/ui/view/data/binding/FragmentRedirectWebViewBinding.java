/*
 * Wraps the redirect web view layout's root for data binding; it looks up no child views, so
 * callers get only the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_redirect_web_view. */
public class FragmentRedirectWebViewBinding extends ViewDataBinding {
    public FragmentRedirectWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
