/*
 * Wraps the movie fragment toolbar layout's root for data binding, with no child view fields of
 * its own.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_movie_fragment_tool_bar. */
public class ViewMovieFragmentToolBarBinding extends ViewDataBinding {
    public ViewMovieFragmentToolBarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
