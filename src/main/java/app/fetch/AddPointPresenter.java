package app.fetch;

import app.data.MovieRepository;
import app.view.AddPointView;

/**
 * view is set from outside after construction. The AddPoint consumers check it for null before
 * every use.
 */
public class AddPointPresenter {
    public static final String TAG = "h0";
    public final MovieRepository api;
    public AddPointView view;

    public AddPointPresenter(MovieRepository movieRepository) {
        this.api = movieRepository;
    }
}
