/*
 * Wraps the root of activity_movie_full_screen and holds no child views; any child must be found
 * from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_movie_full_screen. */
public class ActivityMovieFullScreenBinding extends ViewDataBinding {
    public ActivityMovieFullScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
