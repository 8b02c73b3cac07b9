/*
 * Converts each fetched page of movie responses into MovieInfo entries and appends them to
 * MovieListFragment as numbered video items. A null first element instead triggers refreshItems on
 * the fragment and nothing else. Null entries inside the list are skipped, and every text field
 * passes through ApiFields.orEmpty before it reaches the view model.
 */
package app.fetch;

import app.common.ApiFields;
import app.ui.content.ContentItem;
import app.ui.content.MovieListFragment;
import app.ui.content.MovieListAdapter.ContentType;
import app.view.VideoListView;
import app.viewmodel.MovieInfo;
import app.viewmodel.ThumbnailInfo;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

import java.util.ArrayList;
import java.util.List;

public final class VideoListNextConsumer implements Consumer {
    public final VideoListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        VideoListPresenter videoListPresenter = this.presenter;
        List list = (List) obj;
        LogHub.debug(VideoListPresenter.TAG, "fetchVideoList onNext()");
        if (list.get(0) == null) {
            VideoListView videoListView = videoListPresenter.view;
            if (videoListView != null) {
                ((MovieListFragment) videoListView).refreshItems();
                return;
            }
            return;
        }
        ArrayList movies = new ArrayList();
        if (!list.isEmpty()) {
            for (EmtgMovieResponse emtgMovieResponse : (List<EmtgMovieResponse>) list) {
                if (emtgMovieResponse != null) {
                    // The thumbnail is set after construction because the constructor call above
                    // does not take it.
                    ThumbnailInfo movieInfo = new MovieInfo(ApiFields.orEmpty(emtgMovieResponse.getIndex()), ApiFields.orEmpty(emtgMovieResponse.getCategoryName()), ApiFields.orEmpty(emtgMovieResponse.getLoggedIn()), ApiFields.orEmpty(emtgMovieResponse.getTitle()), ApiFields.orEmpty(emtgMovieResponse.getStartTime()), ApiFields.orEmpty(emtgMovieResponse.getPlayerUrl()), ApiFields.orEmpty(emtgMovieResponse.getDetailUrl()));
                    movieInfo.thumbnail = ApiFields.orEmpty(emtgMovieResponse.getThumbnail());
                    movies.add(movieInfo);
                }
            }
        }
        VideoListView videoListView = videoListPresenter.view;
        if (videoListView != null) {
            MovieListFragment movieListFragment = (MovieListFragment) videoListView;
            // When tabIndex is 0, the fragment's lists and adapter are emptied first, so the page
            // replaces the old content and numbering restarts at 1.
            if (movieListFragment.tabIndex == 0) {
                movieListFragment.contentItems.clear();
                movieListFragment.adapter.clearItems();
                movieListFragment.dummyItems.clear();
            }
            ArrayList newItems = new ArrayList();
            for (int i = 0; i < movies.size(); i++) {
                // Numbers continue after the existing items: with 20 items already listed, the new
                // entries get 21, 22 and so on.
                newItems.add(new ContentItem((MovieInfo) movies.get(i), newItems.size() + movieListFragment.contentItems.size() + 1, ContentType.VIDEO_CONTENT));
            }
            // An empty page leaves the adapter untouched, but finishLoading still runs.
            if (!newItems.isEmpty()) {
                movieListFragment.contentItems.addAll(newItems);
                movieListFragment.adapter.addItems(newItems);
                movieListFragment.listLayout.recyclerView.invalidate();
                movieListFragment.updateContent();
            }
            movieListFragment.finishLoading();
        }
    }

    public VideoListNextConsumer(VideoListPresenter presenter) {
        this.presenter = presenter;
    }
}
