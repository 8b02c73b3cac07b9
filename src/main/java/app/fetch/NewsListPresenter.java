/*
 * Holds the MovieRepository and the current NewsListView for news fetches. The view stays null
 * until something assigns it.
 */
package app.fetch;

import app.data.MovieRepository;
import app.view.NewsListView;

public class NewsListPresenter {
    public static final String TAG = "n0";
    public final MovieRepository repository;
    public NewsListView view;

    public NewsListPresenter(MovieRepository repository) {
        this.repository = repository;
    }
}
