/*
 * Holds the MovieRepository and the current TopListView for top-list fetches. The view stays null
 * until something assigns it.
 */
package app.fetch;

import app.data.MovieRepository;
import app.view.TopListView;

public class TopListPresenter {
    public static final String TAG = "m0";
    public final MovieRepository repository;
    public TopListView view;

    public TopListPresenter(MovieRepository repository) {
        this.repository = repository;
    }
}
