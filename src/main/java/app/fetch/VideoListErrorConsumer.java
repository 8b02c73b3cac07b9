/*
 * On a failed video-list fetch, logs the throwable. When a view is attached, it hands a fresh
 * ErrorInfo from ErrorFactory to the fragment's loadItems.
 */
package app.fetch;

import app.config.ErrorFactory;
import app.ui.content.MovieListFragment;
import app.view.VideoListView;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

public final class VideoListErrorConsumer implements Consumer {
    public final VideoListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        VideoListPresenter videoListPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        LogHub.error(VideoListPresenter.TAG, "fetchVideoList onError,, err=" + error);
        VideoListView videoListView = videoListPresenter.view;
        if (videoListView != null) {
            ErrorFactory.ErrorInfo errorInfo = ErrorFactory.create();
            // The view is cast to MovieListFragment, so any other VideoListView implementation
            // throws ClassCastException here.
            MovieListFragment movieListFragment = (MovieListFragment) videoListView;
            movieListFragment.loadItems(errorInfo);
        }
    }

    public VideoListErrorConsumer(VideoListPresenter presenter) {
        this.presenter = presenter;
    }
}
