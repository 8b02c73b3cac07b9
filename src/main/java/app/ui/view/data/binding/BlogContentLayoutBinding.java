/*
 * Wraps the root of blog_content_layout and holds no child views; any child view must be found
 * from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/blog_content_layout. */
public class BlogContentLayoutBinding extends ViewDataBinding {
    public BlogContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
