package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/news_content_layout. */
public class NewsContentLayoutBinding extends ViewDataBinding {
    public NewsContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
