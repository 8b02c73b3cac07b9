package app.data;

import android.content.Context;

import app.common.AppConfig;
import d.a.l;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

public class MovieRepository {

    public final IEmtgApi api;

    public MovieRepository(final Context context, final IEmtgApi api) {
        this.api = api;
    }

    /**
     * Only articleIds, callId and autoPlay come from the caller. AppConfig.user must already be
     * set, because its id is read here.
     */
    public l<List<EmtgMovieResponse>> fetchMovies(final String articleIds, final String callId, final String autoPlay, final boolean isFreeMember) {
        NewsListCache  cache = NewsListCache.getInstance();

        return api.getMovieContentList("2.0.10",
                AppConfig.getAppToken(),
                AppConfig.user.id,
                "",
                "89",
                "63",
                "3", "1",
                articleIds,
                callId, autoPlay);
    }
}
