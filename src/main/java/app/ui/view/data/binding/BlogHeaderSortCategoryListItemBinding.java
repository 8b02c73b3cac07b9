/*
 * Wraps the root of blog_header_sort_category_list_item and holds no child views, so any child
 * must be found from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/blog_header_sort_category_list_item. */
public class BlogHeaderSortCategoryListItemBinding extends ViewDataBinding {
    public BlogHeaderSortCategoryListItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
