package app.fetch;

import app.data.MovieRepository;
import app.mobile.client.core.presentation.view.NewsView;

public class NewsListPresenter {
    public static final String TAG = "n0";
    /**
     * The repository is fixed at construction. The view is public and may be null.
     */
    public final MovieRepository repository;
    public NewsView view;

    public NewsListPresenter(MovieRepository repository) {
        this.repository = repository;
    }
}
