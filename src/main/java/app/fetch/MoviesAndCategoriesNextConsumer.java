/*
 * Fills a MovieListFragment from a Pair of category and movie responses delivered to a
 * VideoListPresenter. Categories become CategoryInfo items that drive the sort dropdown, whose
 * labels start with an "all" entry; the fragment's current categoryId picks the selected label.
 * Movies become MovieInfo items, which are wrapped as numbered ContentItems and added to the
 * fragment's list and adapter. On tab 0 the old items are cleared first. Nothing touches the UI
 * when the presenter has no view.
 */
package app.fetch;

import app.common.ApiFields;
import app.viewmodel.CategoryInfo;
import app.viewmodel.MovieInfo;
import app.ui.content.ContentItem;
import app.ui.content.MovieListAdapter;
import app.ui.content.MovieListFragment;

import androidx.core.util.Pair;

import com.keytalkweb.sp.browsingapp.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;


/**
 * Takes a combined result. Field second holds the category responses and field first holds the
 * movie responses.
 */
public final class MoviesAndCategoriesNextConsumer implements Consumer<Pair> {

    public final VideoListPresenter owner;

    public MoviesAndCategoriesNextConsumer(VideoListPresenter videoListPresenter) {
        this.owner = videoListPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Pair result) {
        VideoListPresenter videoListPresenter = this.owner;
        List<EmtgCategoryResponse> categoryList = (List<EmtgCategoryResponse>) result.second;
        ArrayList<CategoryInfo> categories = new ArrayList<>();
        // A null or empty category list gives an empty categories list, and null entries are
        // skipped.
        if (!(categoryList == null || categoryList.isEmpty())) {
            for (EmtgCategoryResponse emtgCategoryResponse : categoryList) {
                if (emtgCategoryResponse != null) {
                    categories.add(new CategoryInfo(emtgCategoryResponse.getCategoryId(), emtgCategoryResponse.getCategoryName()));
                }
            }
        }
        if (videoListPresenter.view != null) {
            MovieListFragment fragment = (MovieListFragment) videoListPresenter.view;
            fragment.categoryItems = categories;
            // Labels are rebuilt from scratch. The "all" label is added only inside the loop, so
            // zero categories leaves sortLabels empty and the selection block below is skipped.
            fragment.sortLabels.clear();
            for (int i = 0; i < fragment.categoryItems.size(); i++) {
                if (fragment.sortLabels.isEmpty()) {
                    fragment.sortLabels.add(fragment.getResources().getString(R.string.emtg_blog_sort_item_member_all));
                }
                fragment.sortLabels.add(fragment.categoryItems.get(i).categoryName);
            }
            if (fragment.sortLabels != null && !fragment.sortLabels.isEmpty()) {
                // Finds the label index for fragment.categoryId. With categories [A, B, C] and
                // categoryId equal to B's id, the loop stops at 1 and the increment gives 2, which
                // is label "B" in [all, A, B, C]. No match, or a null categoryId, falls back to 0,
                // the "all" label.
                int position = 0;
                while (true) {
                    if (position >= fragment.categoryItems.size()) {
                        position = 0;
                        break;
                    } else if (fragment.categoryItems.get(position).categoryId.equals(fragment.categoryId)) {
                        // sortLabels starts with the "all" entry, so the label index is one past the category index
                        position++;
                        break;
                    } else {
                        position++;
                    }
                }
                // The same index goes to the fragment and the adapter, keeping the title text and
                // the highlighted row in step.
                fragment.selectedSortIndex = position;
                fragment.sortAdapter.selectedIndex = position;
                fragment.sortTitleView.setText(fragment.sortLabels.get(position));
            }
            fragment.sortTitleView.invalidate();
            fragment.sortAdapter.notifyDataSetChanged();
            // Loading ends once categories are applied, including when the movie part below only
            // triggers a refresh.
            fragment.finishLoading();
            List<EmtgMovieResponse> movieList = (List<EmtgMovieResponse>) result.first;
            // A null list or a null first element counts as no movies. The fragment only refreshes
            // its items, and existing content is left in place.
            if (movieList == null || movieList.get(0) == null) {
                ((MovieListFragment) videoListPresenter.view).refreshItems();
            } else {
                ArrayList<MovieInfo> movies = new ArrayList<>();
                if (!(movieList == null || movieList.isEmpty())) {
                    for (EmtgMovieResponse emtgMovieResponse : movieList) {
                        if (emtgMovieResponse != null) {
                            MovieInfo movieInfo = new MovieInfo(ApiFields.orEmpty(emtgMovieResponse.getIndex()), ApiFields.orEmpty(emtgMovieResponse.getCategoryName()), ApiFields.orEmpty(emtgMovieResponse.getLoggedIn()), ApiFields.orEmpty(emtgMovieResponse.getTitle()), ApiFields.orEmpty(emtgMovieResponse.getStartTime()), ApiFields.orEmpty(emtgMovieResponse.getPlayerUrl()), ApiFields.orEmpty(emtgMovieResponse.getDetailUrl()));
                            movieInfo.thumbnail = ApiFields.orEmpty(emtgMovieResponse.getThumbnail());
                            movies.add(movieInfo);
                        }
                    }
                }
                MovieListFragment listFragment = (MovieListFragment) videoListPresenter.view;
                // On tab 0 the list is replaced rather than extended: content, adapter items and
                // dummy items are cleared before the new batch is added. Other tabs append to what
                // is already there.
                if (listFragment.tabIndex == 0) {
                    listFragment.contentItems.clear();
                    listFragment.adapter.clearItems();
                    listFragment.dummyItems.clear();
                }
                ArrayList items = new ArrayList();
                for (int i = 0; i < movies.size(); i++) {
                    // Numbers run on from existing content. items.size() is read before each add,
                    // so with 3 existing items, two movies get 4 and 5; after a tab-0 clear they
                    // start at 1.
                    items.add(new ContentItem(movies.get(i), items.size() + listFragment.contentItems.size() + 1, MovieListAdapter.ContentType.VIDEO_CONTENT));
                }
                // The adapter and recycler are touched only when there are new items.
                // finishLoading runs either way.
                if (!items.isEmpty()) {
                    listFragment.contentItems.addAll(items);
                    listFragment.adapter.addItems(items);
                    listFragment.listLayout.recyclerView.invalidate();
                    listFragment.updateContent();
                }
                listFragment.finishLoading();
            }
        }
    }
}
