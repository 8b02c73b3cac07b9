/*
 * Error callback for the combined movie-and-category fetch of a VideoListPresenter. It logs the
 * throwable under the presenter's TAG.
 */
package app.fetch;

import app.ui.content.MovieListFragment;

import io.reactivex.functions.Consumer;

import logging.core.LogHub;


public final class MoviesAndCategoriesErrorConsumer implements Consumer<Throwable> {

    public final VideoListPresenter owner;

    public MoviesAndCategoriesErrorConsumer(VideoListPresenter videoListPresenter) {
        this.owner = videoListPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable err) {
        VideoListPresenter videoListPresenter = this.owner;
        // The throwable is joined into the message by string concatenation, so this message
        // carries only its toString text.
        LogHub.error(VideoListPresenter.TAG, "fetchMoviesAndCategories onError. " + err);
        MovieListFragment f;
        if (videoListPresenter.view != null) {
            f = (MovieListFragment) videoListPresenter.view;
        }
    }
}
