package app.fetch;

import app.ui.content.MovieListFragment;

import io.reactivex.functions.Action;

import java.util.Objects;

import logging.core.LogHub;

/**
 * Completion handler for the video list fetch. It logs under the VideoListPresenter tag.
 */
public final class VideoListCompleteAction implements Action {

    public final VideoListPresenter owner;

    public VideoListCompleteAction(VideoListPresenter videoListPresenter) {
        this.owner = videoListPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        VideoListPresenter videoListPresenter = this.owner;
        // Fails fast with NullPointerException if built without an owner.
        Objects.requireNonNull(videoListPresenter);
        LogHub.debug(VideoListPresenter.TAG, "fetchVideoList onCompleted()");
        MovieListFragment f;
        // When a view is attached, it must be a MovieListFragment.
        if (videoListPresenter.view != null) {
            f = (MovieListFragment) videoListPresenter.view;
        }
    }
}
