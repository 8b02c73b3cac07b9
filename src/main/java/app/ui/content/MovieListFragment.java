/*
 * Shows the movie list as a single-column grid with a sort-category header and an overlay list for
 * choosing the sort. A VideoListPresenter is created once and relinked on each view creation.
 * fetchList either zips a movie page with the category list, while sortLabels holds at most one
 * label, or asks the presenter for a page of categoryId. onCreateView builds the header and
 * overlay only while sortTitleView and sortListView are null, and onDestroyView clears them for
 * the next view. When scrolling stops, a row is focused based on scroll direction and how much of
 * the first row shows. loadItems and refreshItems add placeholder and trailing dummy rows.
 */
package app.ui.content;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import app.config.AppConfig;
import app.config.ErrorFactory;
import app.contract.ListStateView;
import app.view.VideoListView;
import app.fetch.MoviesAndCategoriesErrorConsumer;
import app.fetch.MoviesAndCategoriesNextConsumer;
import app.fetch.MoviesCompleteAction;
import app.fetch.VideoListPresenter;
import app.fetch.VideoListSubscribeConsumer;
import app.ui.BaseListAdapter;
import app.ui.BaseListFragment;
import app.ui.ListHeader;
import app.ui.ListItem;
import app.viewmodel.CategoryInfo;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.EMTGApplication;

public class MovieListFragment
        extends BaseListFragment
        implements VideoListView,
        ListStateView {
    public static final String TAG = MovieListFragment.class.getSimpleName();
    public BaseListAdapter adapter = null;
    /**
     * The list handed to the adapter. Every entry is cast to ContentItem in onItemClick, and the
     * dummy rows are appended here too.
     */
    public ArrayList<? super ListItem> contentItems;
    /**
     * Trailing dummy rows, also present at the end of contentItems; their count is subtracted to
     * find the last real row when focusing.
     */
    public ArrayList<ListItem> dummyItems;
    /**
     * Together with lastOffset, the first visible position and its top offset at the last idle
     * scroll, used to tell the scroll direction.
     */
    public int lastPosition = 0;
    public int lastOffset = 0;
    /**
     * Passed to presenter.fetchVideoList once sortLabels holds more than one label.
     */
    public String categoryId = null;
    public SortCategoryAdapter sortAdapter = null;
    /**
     * Index 0 is the default "all" label added in onCreateView; a size of 0 or 1 makes fetchList
     * use the combined movie and category request.
     */
    public ArrayList<String> sortLabels;
    /**
     * Index into sortLabels shown in the header title, and the bold row given to the sort adapter
     * when it is created.
     */
    public int selectedSortIndex = 0;
    public TextView sortTitleView = null;
    public ListView sortListView = null;
    public List<CategoryInfo> categoryItems;
    public VideoListPresenter presenter;

    /**
     * The lists are created eagerly because onCreateView, fetchList and the adapter read them
     * before any data arrives.
     */
    public MovieListFragment() {
        contentItems = new ArrayList<>();
        dummyItems = new ArrayList<>();
        sortLabels = new ArrayList<>();
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    /**
     * Fragment label
     *
     * @return label
     */
    @Override
    public String getContentType() {
        return "MOVIE";
    }

    @Override
    public void reload() {
        reloadList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The presenter outlives view recreation. It is built once, and each view creation links
        // it to this fragment again, since onDetach clears that link.
        if (presenter == null) {
            presenter = new VideoListPresenter(((EMTGApplication) this.getActivity().getApplication()).getRepository());
        }
        presenter.view = this;

        // Fetch data
        fetchList();

        // The header and overlay are built only when the base class returns a view.
        if (view != null) {
            FrameLayout layout = view.findViewById(R.id.header_layout);
            FrameLayout overLayer = view.findViewById(R.id.list_over_layer);

            // Create header
            View headerView = View.inflate(
                    getContext(),
                    R.layout.blog_header_layout,
                    null);

            // Style
            headerView.setBackgroundResource(R.color.home_header_layout_background_color);

            // The title view of the header shown; onDestroyView drops the one of a view gone.
            if (sortTitleView == null) {
                // ソート種別表示欄
                sortTitleView = headerView.findViewById(R.id.blog_sort_category_title);
            }

            // ソート種別選択
            LinearLayout sortBase = headerView.findViewById(R.id.blog_sort_base);

            // Create sort category list
            View sortCategoryListBase = View.inflate(
                    getContext(),
                    R.layout.blog_header_sort_category_list_layout,
                    null);
            // The overlay panel is created on every call, but it is attached to the overlay only
            // when the sort list is built below.
            sortCategoryListBase.setBackgroundResource(R.color.home_header_layout_background_color);

            // Style - hide at default
            sortCategoryListBase.setVisibility(View.INVISIBLE);

            // ソート種別リストベース
            FrameLayout sortCategoryList = sortCategoryListBase.findViewById(R.id.sort_category_List_base);
            // ソート種別リスト終了ボタン
            ImageView sortCategoryListCloseIcon = sortCategoryListBase.findViewById(R.id.sort_category_close_ic);

            // Without the header container, neither the title text nor the header is added.
            if (layout != null) {

                if (sortTitleView != null) {
                    // On the first view the default label is added and shown. Later views show the
                    // saved selection, for example sortLabels ["all", "A"] with selectedSortIndex
                    // 1 shows "A".
                    if (sortLabels.isEmpty()) {
                        sortLabels.add(this.getResources().getString(R.string.emtg_blog_sort_item_member_all));
                        sortTitleView.setText(sortLabels.get(0));
                    } else {
                        sortTitleView.setText(sortLabels.get(selectedSortIndex));
                    }
                }

                // sortListView is non-null once the overlay has been built, and that stops the
                // click listener and header from being added twice. It is assigned only in the
                // over-layer block below, and onDestroyView clears it for the next view.
                if (sortListView == null) {
                    // The listener gets this fragment and the overlay panel created above.
                    sortBase.setOnClickListener(new SortOpenClickListener(this, sortCategoryListBase));

                    // ヘッダーレイアウトに追加
                    layout.addView(headerView);
                }
            }

            if (overLayer != null) {
                if (sortListView == null) {
                    // The sort list is built in code with a transparent divider and placed inside
                    // the panel's frame.
                    sortListView = new ListView(getContext());
                    sortListView.setDivider(new ColorDrawable(Color.TRANSPARENT));

                    // The adapter is created once and reused on later views. It takes the
                    // sortLabels list and the selectedSortIndex value at creation, so later index
                    // changes reach it only through its selectedIndex field.
                    if (sortAdapter == null) {
                        sortAdapter =
                                new SortCategoryAdapter(getContext(),
                                        R.layout.blog_header_sort_category_list_item,
                                        sortLabels,
                                        selectedSortIndex);
                    }

                    sortListView.setAdapter(sortAdapter);
                    // 項目選択
                    sortListView.setOnItemClickListener(new SortItemClickListener(this, sortCategoryListBase));

                    sortCategoryList.addView(sortListView);

                    // The close listener receives the same panel as the open and item listeners.
                    sortCategoryListCloseIcon.setOnClickListener(new SortCloseClickListener(this,sortCategoryListBase));

                    // The panel goes into the over layer, on top of the list, and starts
                    // invisible.
                    overLayer.addView(sortCategoryListBase);
                }
            }
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (presenter != null) {
            // Unlinks the fragment from the presenter; onCreateView links it again when a view is
            // recreated.
            presenter.view = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Display pause and resume follow the lifecycle only while the fragment is marked visible.
        if (visible) {
            pauseDisplay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible) {
            resumeDisplay();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both references makes the next onCreateView take the current view's title and
        // rebuild the header listener and the overlay.
        sortTitleView = null;
        sortListView = null;
    }

    @Override
    public void setUserVisible(boolean isVisible) {
        visible = isVisible;
        // Null-checked because this can run before createAdapter.
        if (listAdapter != null) {
            listAdapter.active = isVisible;
        }
        if (isVisible) {
            resumeDisplay();
        } else {
            pauseDisplay();
        }
    }

    /**
     * Fetch video list JSON
     *
     * @return false = now refreshing
     */
    @Override
    public boolean fetchList() {

        // The base call returns true while a refresh is running, and then nothing is fetched.
        if (super.fetchList()) {
            // Already refreshing
            return false;
        }

        // The first fetch runs before onCreateView adds the default label, so sortLabels has size
        // 0 and takes this branch too.
        if (sortLabels.size() <= 1) {
            //表示カテゴリ取得
            VideoListPresenter presenter = this.presenter;
            Observable movies = presenter.api.fetchMovies(null, getNextPage(), "10", forceReload);
            // 動画一覧とカテゴリを組にして受け取る
            Observable.zip(
                    movies.subscribeOn(Schedulers.io()),
                    presenter.api.api.getMovieCategories("2.0.10", AppConfig.getAppId(),
                            AppConfig.instance.platform, "", "89", "63", "3", "1")
                            .subscribeOn(Schedulers.io()),
                    Pair::new)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new MoviesAndCategoriesNextConsumer(presenter),
                            new MoviesAndCategoriesErrorConsumer(presenter),
                            new MoviesCompleteAction(presenter),
                            new VideoListSubscribeConsumer(presenter));
        } else {
            // With real sort labels present, the presenter fetches the next page for the selected
            // category.
            presenter.fetchVideoList(categoryId, getNextPage(), "10", forceReload);
        }

        return true;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Focus is recalculated only once scrolling has settled.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        RecyclerView list = listLayout.recyclerView;
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) {
            return;
        }

        if (list.getChildCount() <= 0) {
            return;
        }

        final View firstChild = list.getChildAt(0);

        GridLayoutManager layoutManager = (GridLayoutManager) lm;

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int firstOffset = firstChild.getTop();
        // Same first row at the same offset as last time, so the focus stays.
        if (firstPosition == lastPosition && firstOffset == lastOffset) {
            // 位置変化なし
            return;
        }
        // Up means the first visible position decreased, or stayed the same while its top moved
        // down.
        boolean scrolledUp =
                (lastPosition > firstPosition)
                        ||
                        ((firstPosition == lastPosition) && (lastOffset < firstOffset));

        // firstOffset + firstHeight is how many pixels of the first row are still visible, since
        // the offset is zero or negative once the row is partly scrolled off.
        int firstHeight = firstChild.getMeasuredHeight();

        if (scrolledUp) {
            // Scrolling up with at most half of the first row showing focuses the next row. For
            // example, height 200 and offset -120 leave 80 visible, which is within 100, so
            // firstPosition + 1 is focused; offset -50 leaves 150, so the first row is focused.
            if ((firstHeight / 2) >= (firstOffset + firstHeight)) {
                adapter.focusItem(firstPosition + 1);
            } else {
                adapter.focusItem(firstPosition);
            }
        } else {
            // Index of the last real row. For example, 9 entries including 1 dummy give 7.
            int lastIndex = contentItems.size() - dummyItems.size() - 1;
            if (lastIndex != firstPosition) {
                // Scrolling down with more than half of the first row showing focuses the next
                // row, otherwise the one after. For example, height 200 and offset -50 focus
                // firstPosition + 1, while offset -150 focuses firstPosition + 2. Either way the
                // result is capped at lastIndex so a dummy row is never focused.
                if ((firstHeight / 2) < (firstOffset + firstHeight)) {
                    if (lastIndex >= (firstPosition + 1)) {
                        adapter.focusItem(firstPosition + 1);
                    } else {
                        adapter.focusItem(lastIndex);
                    }
                } else {
                    if (lastIndex >= (firstPosition + 2)) {
                        adapter.focusItem(firstPosition + 2);
                    } else {
                        adapter.focusItem(lastIndex);
                    }
                }
            } else {
                // The first visible row is the last real row, so it keeps the focus.
                adapter.focusItem(firstPosition);
            }
        }

        // Saved after every position change, whichever row was focused.
        lastPosition = firstPosition;
        lastOffset = firstOffset;
    }

    @Override
    public void onVisibleChanged(boolean hidden) {
        if (!hidden) {
            resumeDisplay();
        } else {
            pauseDisplay();
        }
    }

    @Override
    public void onDisplayChanged(boolean isDisplayed) {
        // The adapter's active flag is set before the display is resumed or paused.
        listAdapter.active = isDisplayed;
        if (isDisplayed) {
            resumeDisplay();
        } else {
            pauseDisplay();
        }
    }

    @Override
    public void onSelectionChanged(
            ListHeader.Selection selection,
            String id,
            String name) {
    }

    @Override
    public void onItemClick(int itemIndex) {
        // Matches on itemIndex, not on list position, with a linear search. For example, itemIndex
        // 3 finds the row created with itemIndex 3 wherever it sits.
        ContentItem target = null;
        if (contentItems != null && !contentItems.isEmpty()) {
            for (int i = 0; i < contentItems.size(); ++i) {
                ContentItem item = (ContentItem) contentItems.get(i);
                if (item.itemIndex == itemIndex) {
                    target = item;
                    break;
                }
            }
        }

        if (target != null) {
            // Placeholder and dummy rows carry null content, so clicks on them do nothing.
            if (target.content != null) {
                openUrl(target.content.detailUrl, null);
            }
        }
    }

    @Override
    public void onStateChanged(boolean isLoading) {
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {
        BaseListAdapter adapter =
                new MovieListAdapter(getContext().getApplicationContext(), inflater);
        // Kept in this.adapter because scroll focus, loadItems and refreshItems use it.
        this.adapter = adapter;
        this.adapter.spanCount = 1;
        this.adapter.setItems(contentItems);

        return this.adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Single column; every row takes the one span.
        final int spanCount = 1;
        final GridLayoutManager manager = new GridLayoutManager(this.getContext(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanIndex(int position, int spanCount) {
                return super.getSpanIndex(position, spanCount);
            }

            @Override
            public int getSpanGroupIndex(int adapterPosition, int spanCount) {
                return super.getSpanGroupIndex(adapterPosition, spanCount);
            }

            @Override
            public int getSpanSize(int position) {
                // 全項目1スパン
                return 1;
            }
        });
        return manager;
    }

    @Override
    public void onDataCleared() {
        // Nothing
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    public void loadItems(ErrorFactory.ErrorInfo errorInfo) {
        // Placeholders are built only when tabIndex is 0. Both lists and the adapter are cleared
        // first, then five INVALID rows with itemIndex 1 to 5 are added. finishLoading is not
        // called here.
        if (tabIndex == 0) {
            contentItems.clear();
            adapter.clearItems();
            dummyItems.clear();

            ArrayList<ContentItem> items = new ArrayList<>();

            for (int i = 0; i < 5; i++) {
                ContentItem item =
                        new ContentItem(
                                null,
                                (i + 1),
                                MovieListAdapter.ContentType.INVALID);
                items.add(item);
            }

            contentItems.addAll(items);
            adapter.addItems(items);
            listLayout.recyclerView.invalidate();
        }
    }

    public void refreshItems() {
        // An empty list gets placeholders. Otherwise one dummy row is appended, only if none
        // exists yet, so repeated calls add it once.
        if (contentItems.isEmpty()) {
            loadItems(null);
        } else {
            if (dummyItems.isEmpty()) {
                // The dummy's itemIndex follows the rows already present, for example 9 when
                // contentItems holds 8 rows.
                dummyItems.add(
                        new ContentItem(
                                null,
                                dummyItems.size() + contentItems.size() + 1,
                                MovieListAdapter.ContentType.VIDEO_DUMMY_CONTENT));
                if (!dummyItems.isEmpty()) {
                    contentItems.addAll(dummyItems);
                    adapter.addItems(dummyItems);
                    listLayout.recyclerView.invalidate();
                }
            }
        }
        // Runs on both branches, after placeholders or the dummy row have been added.
        finishLoading();
    }

    // ソート種別行
    public class SortCategoryAdapter extends ArrayAdapter<String> {
        public LayoutInflater inflater;
        public int resourceId;
        public ArrayList<String> labels;
        /**
         * The row drawn in bold; fixed from the constructor argument.
         */
        public int selectedIndex;

        public SortCategoryAdapter(
                Context context,
                int resourceId,
                ArrayList<String> labels,
                int selectedIndex) {

            super(context, resourceId, labels);

            // The inflater is taken from the context given to the constructor.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            this.resourceId = resourceId;

            this.labels = labels;

            this.selectedIndex = selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;

            // A new row is inflated only when there is no recycled view; the background is set
            // once at inflation, and recycled views keep it.
            if (view == null) {
                view = inflater.inflate(resourceId, null);

                // Style
                view.setBackgroundResource(R.color.home_header_layout_background_color);
            }

            TextView label = view.findViewById(R.id.blog_sort_category_list_item);
            // Text is reset on every call because a recycled view may still show another label.
            label.setText(labels.get(position));

            // Emphasize selected item
            label.setTypeface((selectedIndex == position) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

            return view;
        }
    }
}
