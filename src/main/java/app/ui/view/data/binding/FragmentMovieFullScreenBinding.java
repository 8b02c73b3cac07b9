/*
 * Wraps the root of fragment_movie_full_screen and holds no child views; any child must be looked
 * up from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_movie_full_screen. */
public class FragmentMovieFullScreenBinding extends ViewDataBinding {
    public FragmentMovieFullScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
