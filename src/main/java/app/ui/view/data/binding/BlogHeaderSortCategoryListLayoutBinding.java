/*
 * Wraps the root of blog_header_sort_category_list_layout and holds no child views, so any child
 * view must be found from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/blog_header_sort_category_list_layout. */
public class BlogHeaderSortCategoryListLayoutBinding extends ViewDataBinding {
    public BlogHeaderSortCategoryListLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
