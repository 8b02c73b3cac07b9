/*
 * Reads the presenter's view and, when one is set, casts it to MovieListFragment. The cast throws
 * ClassCastException if the view is another VideoListView; otherwise no state is changed.
 */
package app.fetch;

import app.ui.content.MovieListFragment;
import app.view.VideoListView;
import io.reactivex.functions.Consumer;

public final class VideoListSubscribeConsumer implements Consumer {
    public final VideoListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        VideoListPresenter videoListPresenter = this.presenter;
        VideoListView videoListView = videoListPresenter.view;
        if (videoListView != null) {
            MovieListFragment movieListFragment = (MovieListFragment) videoListView;
        }
    }

    public VideoListSubscribeConsumer(VideoListPresenter presenter) {
        this.presenter = presenter;
    }
}
