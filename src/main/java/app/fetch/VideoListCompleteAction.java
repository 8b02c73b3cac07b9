/*
 * Completion callback for a VideoListPresenter video fetch. It logs completion under the
 * presenter's TAG and, when a view is set, casts it to MovieListFragment, which throws if the view
 * has another type.
 */
package app.fetch;

import app.ui.content.MovieListFragment;

import io.reactivex.functions.Action;

import logging.core.LogHub;

public final class VideoListCompleteAction implements Action {

    public final VideoListPresenter owner;

    public VideoListCompleteAction(VideoListPresenter videoListPresenter) {
        this.owner = videoListPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        VideoListPresenter videoListPresenter = this.owner;
        LogHub.debug(VideoListPresenter.TAG, "fetchVideoList onCompleted()");
        MovieListFragment f;
        if (videoListPresenter.view != null) {
            f = (MovieListFragment) videoListPresenter.view;
        }
    }
}
