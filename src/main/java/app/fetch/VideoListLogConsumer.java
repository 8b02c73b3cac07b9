/*
 * Runs on each video-list page before VideoListNextConsumer and logs it. When the first movie is
 * present and not marked as cached, it only checks that the NewsListCache singleton exists,
 * throwing NullPointerException if getInstance returns null.
 */
package app.fetch;

import app.data.NewsListCache;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

import java.util.List;
import java.util.Objects;

public final class VideoListLogConsumer implements Consumer {
    public final String key;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        LogHub.debug("fetchVideoList doOnNext()");
        if (list.get(0) != null && !((EmtgMovieResponse) list.get(0)).isMyCached()) {
            Objects.requireNonNull(NewsListCache.getInstance());
        }
    }

    public VideoListLogConsumer(String key) {
        this.key = key;
    }
}
