/*
 * Wraps the web fragment toolbar layout's root for data binding; it keeps no child view
 * references.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_web_fragment_tool_bar. */
public class ViewWebFragmentToolBarBinding extends ViewDataBinding {
    public ViewWebFragmentToolBarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
