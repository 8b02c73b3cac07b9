/*
 * Completion callback for a VideoListPresenter movie stream. When the presenter's view is set, it
 * is cast to MovieListFragment, which throws if the view has another type.
 */
package app.fetch;

import app.ui.content.MovieListFragment;

import io.reactivex.functions.Action;

public final class MoviesCompleteAction implements Action {

    public final VideoListPresenter owner;

    public MoviesCompleteAction(VideoListPresenter videoListPresenter) {
        this.owner = videoListPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        MovieListFragment f;
        if (this.owner.view != null) {
            f = (MovieListFragment) this.owner.view;
        }
    }
}
