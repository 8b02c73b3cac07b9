package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_next_live_banner_content_layout. */
public class HomeNextLiveBannerContentLayoutBinding extends ViewDataBinding {
    public HomeNextLiveBannerContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
