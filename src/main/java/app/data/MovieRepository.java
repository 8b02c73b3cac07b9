package app.data;

import android.content.Context;

import app.config.AppConfig;
import io.reactivex.Observable;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

public class MovieRepository {

    public final IEmtgApi api;

    public MovieRepository(final Context context, final IEmtgApi api) {
        this.api = api;
    }

    /**
     * One page of movies: categoryId is the category (all when null), page the 1-based page and
     * count the page size. The app id and platform come from AppConfig.
     */
    public Observable<List<EmtgMovieResponse>> fetchMovies(final String categoryId, final String page, final String count, final boolean refresh) {
        return api.getMovieContentList("2.0.10",
                AppConfig.getAppId(),
                AppConfig.instance.platform,
                "",
                "89",
                "63",
                "3", "1",
                categoryId,
                page, count);
    }
}
