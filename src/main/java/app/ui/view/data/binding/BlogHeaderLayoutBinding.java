/*
 * Wraps the root of blog_header_layout with no child view fields; any child must be found from the
 * root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/blog_header_layout. */
public class BlogHeaderLayoutBinding extends ViewDataBinding {
    public BlogHeaderLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
