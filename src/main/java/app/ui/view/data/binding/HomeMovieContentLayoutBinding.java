package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/home_movie_content_layout. */
public class HomeMovieContentLayoutBinding extends ViewDataBinding {
    public HomeMovieContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
