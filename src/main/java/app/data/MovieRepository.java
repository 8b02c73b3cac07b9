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
     * One page of movies: articleIds is the category (all when null), callId the 1-based page and
     * autoPlay the page size. The app id and platform come from AppConfig.
     */
    public Observable<List<EmtgMovieResponse>> fetchMovies(final String articleIds, final String callId, final String autoPlay, final boolean isFreeMember) {
        NewsListCache  cache = NewsListCache.getInstance();

        return api.getMovieContentList("2.0.10",
                AppConfig.getAppId(),
                AppConfig.instance.platform,
                "",
                "89",
                "63",
                "3", "1",
                articleIds,
                callId, autoPlay);
    }
}
