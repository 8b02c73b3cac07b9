/*
 * Logs the start of a video-list fetch and requires a view at that moment. With none set,
 * requireNonNull throws NullPointerException, and a view of another type fails the cast.
 */
package app.fetch;

import app.ui.content.MovieListFragment;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

import java.util.Objects;

public final class VideoListSubscribeLogConsumer implements Consumer {
    public final VideoListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        VideoListPresenter videoListPresenter = this.presenter;
        LogHub.debug(VideoListPresenter.TAG, "fetchVideoList onSubscribe()");
        Objects.requireNonNull((MovieListFragment) videoListPresenter.view);
    }

    public VideoListSubscribeLogConsumer(VideoListPresenter presenter) {
        this.presenter = presenter;
    }
}
