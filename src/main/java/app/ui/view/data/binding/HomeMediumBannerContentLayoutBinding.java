package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_medium_banner_content_layout. */
public class HomeMediumBannerContentLayoutBinding extends ViewDataBinding {
    public HomeMediumBannerContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
