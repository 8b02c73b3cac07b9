/*
 * Wraps the root of blog_content_header_layout and holds no child views; any child must be found
 * from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/blog_content_header_layout. */
public class BlogContentHeaderLayoutBinding extends ViewDataBinding {
    public BlogContentHeaderLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
