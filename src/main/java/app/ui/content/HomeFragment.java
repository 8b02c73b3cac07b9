/*
 * Shows the home screen as a three-column grid and loads its rows through a TopListPresenter.
 * fetchList creates a new presenter on each call and picks a source: the cached first page, a
 * cached later page, or the API. It then sends the result through TopListCacheConsumer and the
 * presenter's consumers on the main thread; when offline it shows placeholder rows through
 * loadItems instead. Row widths come from each TopListItem's spanSize. When scrolling stops,
 * onScrollStateChanged focuses one visible playable movie row and keeps the first visible position
 * and offset in lastPosition and lastOffset to tell the scroll direction next time. onItemClick
 * maps a 1-based item id into topItems and either opens the detail URL or shows a photo dialog.
 */
package app.ui.content;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import app.config.AppConfig;
import app.config.ErrorFactory;
import app.common.NetworkState;
import app.contract.ListStateView;
import app.view.TopListView;
import app.data.MovieRepository;
import app.data.NewsListCache;
import app.fetch.TopListCacheConsumer;
import app.fetch.TopListCompleteAction;
import app.fetch.TopListErrorConsumer;
import app.fetch.TopListNextConsumer;
import app.fetch.TopListPresenter;
import app.fetch.TopListSubscribeConsumer;
import app.ui.BaseListAdapter;
import app.ui.BaseListFragment;
import app.ui.ListHeader;
import app.ui.ListItem;
import app.fragment.TransitionHelper;
import app.viewmodel.TopListViewModel.TopInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.core.LogHub;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

public class HomeFragment
        extends BaseListFragment
        implements TopListView,
        ListStateView {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Replaced by a new instance on every fetchList call; onDetach clears its view field.
     */
    public TopListPresenter presenter;

    // レイアウト
    public RecyclerView.LayoutManager layoutManager = null;

    // リストアダプター
    public BaseListAdapter adapter = null;

    // ロード済ページ数
    public int loadedPages = 0;

    // 最終スクロール状態
    public int lastPosition = 0;
    /**
     * Together with lastPosition, records the first visible adapter position and its top pixel
     * offset at the last focus change; onScrollStateChanged compares against them to tell whether
     * the list moved up or down.
     */
    public int lastOffset = 0;

    // 一覧データ
    public ArrayList<? super ListItem> items;

    // トップリスト情報
    public ArrayList<TopInfo> topItems;

    /**
     * Both lists exist from construction, so createAdapter, onScrollStateChanged and onItemClick
     * can use them before any data arrives.
     */
    public HomeFragment() {
        this.items = new ArrayList<>();
        this.topItems = new ArrayList<>();
    }

    /**
     * クエリ初期化後に一覧再取得
     */
    @Override
    public void refresh() {
        resetQuery();
        fetchList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A null bundle means a fresh creation rather than a restore, and only then is the
        // fragment marked visible. It calls the base version, not this class's override, so the
        // adapter flag and display resume are not touched here.
        if (savedInstanceState == null) {
            // 初回表示
            super.setUserVisible(true);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // The base layout is built first. The home padding and background apply only if it
        // contains the recycler parent layout, and a fetch is started on every view creation.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        RelativeLayout recyclerLayout = view.findViewById(R.id.recycler_parent_layout);
        if (recyclerLayout != null) {
            // Style
            int padding =  Math.round(getResources().getDimension(R.dimen.home_item_layout_padding));
            // Bottom padding is 0, so the dimension applies only to the top and the sides.
            recyclerLayout.setPadding(padding, padding, padding, 0);
            recyclerLayout.setBackgroundResource(R.color.home_item_background_color);
        }

        // Fetch data
        fetchList();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Unlinks this fragment from the last presenter created by fetchList.
        if (presenter != null) {
            presenter.view = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Lifecycle pause and resume drive the display only while the fragment is marked visible,
        // so a hidden fragment is not resumed when the activity resumes.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public int getTabIndex() {
        // fetchList and loadItems treat a tabIndex of -1 as the home list.
        return -1;
    }

    @Override
    public String getContentType() {
        return "HOME";
    }

    @Override
    public void reload() {
        reloadList();
    }

    @Override
    public void setUserVisible(boolean isVisible) {

        visible = isVisible;

        // Null-checked because this can run before createAdapter has set listAdapter.
        if (listAdapter != null) {
            listAdapter.active = isVisible;
        }

        if (isVisible) {
            // 表示再開
            resumeDisplay();
        } else {
            // 表示停止
            pauseDisplay();
        }
    }

    /**
     * 一覧情報取得
     *
     * @return 実行有無
     */
    @Override
    public boolean fetchList() {

        // The base call returns true when a fetch is already in progress, and then nothing new is
        // started.
        if (super.fetchList()) {
            // 取得中
            return false;
        }

        // Whether the caches are cleared before fetching; it starts from the base class's
        // forceReload flag.
        boolean reloadList = this.forceReload;

        //トップページ取得
        this.presenter = new TopListPresenter(((EMTGApplication) this.getActivity().getApplication()).getRepository());
        // The consumers subscribed below are bound to this new presenter, so results are delivered
        // through it.
        this.presenter.view = this;

        String pageStr = getNextPage();

        // 先頭ページから再取得
        if(tabIndex==-1){
            // With tabIndex -1 the page is always the first and reloadList is forced true. The
            // caches are then cleared just below, so the first-page branch finds cache.topList
            // empty and goes to the API.
            pageStr = "";
            reloadList = true;
        }

        // When NetworkState.current is OFFLINE, no request is made and placeholder rows are loaded
        // with an error instead.
        if (NetworkState.current != NetworkState.OFFLINE) {
            // This local copy shadows the field for the rest of the block.
            TopListPresenter presenter = this.presenter;
            MovieRepository repository = presenter.repository;
            NewsListCache cache = NewsListCache.getInstance();
            HashMap<String, String> query = new HashMap<>();
            if (reloadList) {
                // Both the first-page list and the per-page entries are dropped, so every page is
                // fetched again from the API.
                cache.topList.clear();
                cache.entries.clear();
            }

            // キャッシュがあればキャッシュから、なければAPIから取得
            List cachedList;
            Observable topContentList;
            // An empty page string means the first page, served from cache.topList. Other pages
            // are looked up by key in cache.entries.
            if (TextUtils.isEmpty(pageStr)) {
                List<EmtgTopResponse> firstPage = cache.topList;
                if (firstPage == null || firstPage.isEmpty()) {
                    // For the first page the query map stays empty, so no page parameter is sent.
                    topContentList = repository.api.getTopContentList("2.0.10", AppConfig.getAppId(),
                            AppConfig.instance.platform, "", "89", "63", "3", "1", query);
                } else {
                    // Only the list reference is read under the list's lock; Observable.just then
                    // emits that list as one item.
                    synchronized (cache.topList) {
                        cachedList = cache.topList;
                    }
                    topContentList = Observable.just(cachedList);
                }
            } else if (cache.findEntry(pageStr) == null) {
                // Later pages that are not cached carry their page string as the "page" query
                // parameter.
                query.put("page", pageStr);
                topContentList = repository.api.getTopContentList("2.0.10", AppConfig.getAppId(),
                        AppConfig.instance.platform, "", "89", "63", "3", "1", query);
            } else {
                synchronized (cache.entries) {
                    NewsListCache.TopEntry page = cache.findEntry(pageStr);
                    cachedList = page != null ? page.items : null;
                }
                topContentList = Observable.just(cachedList);
            }

            // Work is subscribed on the IO scheduler and results are delivered on the main thread.
            // doOnNext passes each emitted list, from the API or the cache, to
            // TopListCacheConsumer with pageStr before the next consumer runs.
            topContentList
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new TopListCacheConsumer(pageStr))
                    .subscribe(
                            new TopListNextConsumer(presenter),
                            new TopListErrorConsumer(presenter),
                            new TopListCompleteAction(presenter),
                            new TopListSubscribeConsumer(presenter));
        } else {
            // エラー表示用の項目を読み込む
            loadItems(ErrorFactory.create());
        }

        // True means a fetch was started, or placeholder rows were loaded when offline.
        return true;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Focus is recalculated only once scrolling has settled.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        if (items.isEmpty()) {
            return;
        }

        RecyclerView list = listLayout.recyclerView;
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        // The position lookups below need a GridLayoutManager, the type createLayoutManager
        // builds.
        if (!(lm instanceof GridLayoutManager)) {
            return;
        }

        if (list.getChildCount() <= 0) {
            return;
        }

        LinearLayoutManager layoutManager = (GridLayoutManager) lm;

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        // Guards the items.get calls below when the adapter shows more rows than items holds.
        if (items.size() <= lastPosition) {
            return;
        }

        // Candidates are visible movie rows with a non-empty playerUrl. Every row is assumed to be
        // a TopListItem.
        List<Integer> targetItems = new ArrayList<>();
        for (int i = firstPosition; i <= lastPosition; i++) {
            TopListItem item = (TopListItem)items.get(i);

            // A row is a candidate only if it is a movie row and has a non-empty player URL.
            if (item.kind.equals(HomeListAdapter.ContentKind.HOME_MOVIE_CONTENT) &&
                    !TextUtils.isEmpty(item.topInfo.playerUrl)) {
                targetItems.add(i);
            }
        }
        if (targetItems.isEmpty()) {
            // With no candidate, focus is cleared. lastPosition and lastOffset are left unchanged
            // on this path.
            adapter.focusPosition = -1;
            return;
        }

        final View firstChild = list.getChildAt(0);

        int firstOffset = firstChild.getTop();
        // Same first row at the same offset as the last focus change, so the focus stays as it is.
        if (firstPosition == this.lastPosition && firstOffset == this.lastOffset) {
            // 位置変化なし
            return;
        }
        // Up means the first visible row moved to a lower position, or stayed the same but its top
        // moved down. For example, the last saved state is position 4 at offset -40 and now it is
        // position 4 at offset -10, so scrolledUp is true.
        boolean scrolledUp =
                (this.lastPosition > firstPosition)
                        ||
                        ((firstPosition == this.lastPosition) && (this.lastOffset < firstOffset));

        // Scrolling up focuses the topmost candidate and scrolling down the bottommost; for
        // candidates [2, 5] that gives 2 and 5 respectively.
        int targetIndex = (scrolledUp) ? targetItems.get(0) : targetItems.get(targetItems.size() - 1);

        // The adapter gets the index both as a stored field and through focusItem.
        adapter.focusPosition = targetIndex;
        adapter.focusItem(targetIndex);

        // Saved only after a focus change, so the next idle event compares against this state.
        this.lastPosition = firstPosition;
        this.lastOffset = firstOffset;
    }

    @Override
    public void onVisibleChanged(boolean hidden) {
        // hidden true pauses the display and false resumes it.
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
    public void onItemClick(int itemId) {

        LogHub.debug("itemId:" + itemId);

        //トップ情報取得
        TopInfo topInfo = null;
        // itemId is 1-based against topItems. For example, itemId 3 reads topItems.get(2); itemId
        // 0, or one above the list size, leaves topInfo null and the click is ignored.
        if (topItems != null && !topItems.isEmpty() && itemId - 1 >= 0) {
            if (topItems.size() > itemId - 1) {
                topInfo = topItems.get(itemId - 1);
            }
        }

        if (topInfo == null) {
            return;
        }

        String detailUrl = topInfo.detailUrl;
        int iconKindId = 0;
        try {
            // A non-numeric icon kind leaves iconKindId at 0, which takes the plain openUrl
            // branch.
            iconKindId = Integer.parseInt(topInfo.iconKindId);
        } catch (NumberFormatException e) {
            LogHub.error("icon kind unavailable");
        }

        //アイコン種別判定
        if (iconKindId != 5) {
            //写真ギャラリー以外の場合
            openUrl(detailUrl, null);
        } else {
            String galleryUrl = topInfo.detailUrl;
            // This local list shadows the items field inside this block.
            List<EmtgTopResponse.Images> items = topInfo.images;
            ArrayList<PhotoItem> images = new ArrayList<>();
            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); ++i) {
                    EmtgTopResponse.Images img = items.get(i);
                    // Each image's URL and title are copied into a PhotoItem for the dialog.
                    PhotoItem data = new PhotoItem(img.getImage(), img.getTitle());
                    images.add(data);
                }
            }

            // Without a logged-in state or any images, the gallery's detail URL is opened instead
            // of the dialog.
            if (!topInfo.loggedIn || images.isEmpty()) {
                openUrl(galleryUrl, null);
            } else {
                // 写真一覧ダイアログ表示
                String title = topInfo.title;
                String date = topInfo.startTime;
                PhotoDetailDialog dialog = new PhotoDetailDialog();
                Bundle args = new Bundle();
                // The dialog receives the title, date and images under these keys; the images go
                // in as a Serializable ArrayList of PhotoItem.
                args.putString("photo_detail_title", title);
                args.putString("photo_detail_date", date);
                args.putSerializable("photo_detail_images", images);
                dialog.setArguments(args);
                showFragment(dialog, TransitionHelper.Animation.SLIDE_BOTTOM, true);
            }
        }
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {

        // Kept in this.adapter because the span lookup and the scroll focus both read it. It is
        // built with the application context.
        this.adapter =
                new HomeListAdapter(getContext().getApplicationContext(), inflater);
        // Matches the three spans of the grid built in createLayoutManager.
        this.adapter.spanCount = 3;
        this.adapter.setItems(this.items);

        return this.adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final int spanCount = 3;
        // Three columns; each row's width in columns is decided by getSpanSize below.
        this.layoutManager = new GridLayoutManager(this.getContext(), spanCount);
        ((GridLayoutManager) this.layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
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

                // A TopListItem uses its own spanSize, so a row with spanSize 3 fills the full
                // width; any other row takes one column.
                final ListItem item =
                        HomeFragment.this.adapter.getItem(position);
                int spanCount = 1;
                if (item instanceof TopListItem) {
                    spanCount = ((TopListItem) item).spanSize;
                }

                return spanCount;
            }
        });

        return this.layoutManager;
    }

    @Override
    public void onDataCleared() {
        // Nothing
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onStateChanged(boolean isLoading) {
    }

    public void loadItems(ErrorFactory.ErrorInfo errorInfo) {
        // Placeholders are built only for the home list (tabIndex -1). Page count, both lists and
        // the adapter are reset first, so the placeholders replace everything shown.
        if (tabIndex == -1) {
            loadedPages = 0;
            topItems.clear();
            items.clear();
            adapter.clearItems();


            HomeListAdapter.ContentKind defaultKind = HomeListAdapter.ContentKind.INVALID;
            // This local list shadows the items field; the placeholders are copied into the field
            // list at the end.
            ArrayList<TopListItem> items = new ArrayList<>();
            final int itemCount = 11;

            // Builds 10 rows from 11 indexes: rows 1 to 6, then one vertical row wrapping
            // placeholders 7 and 8, then rows 9 to 11, because index 8 is skipped after being
            // folded into row 7.
            for (int i = 1; i <= itemCount; i++) {
                if(i == 7) {
                    // 7番目と8番目は縦並び
                    ArrayList<TopListItem> listItems = new ArrayList<TopListItem>();
                    listItems.add(new TopListItem(null, i, defaultKind));
                    listItems.add(new TopListItem(null, i+1, defaultKind));
                    TopListItem item = new TopListItem(null, i, HomeListAdapter.ContentKind.HOME_INVALID_VERTICAL_CONTENT, listItems);
                    items.add(item);
                } else if (i == 8) {
                    continue;
                } else {
                    TopListItem item =
                            new TopListItem(
                                    null,
                                    i,
                                    defaultKind);
                    items.add(item);
                }
            }

            // The field list and the adapter are filled the same way, so scroll and span lookups
            // see the same rows.
            this.items.addAll(items);
            adapter.addItems(items);
            listLayout.recyclerView.invalidate();
        }
        // Runs for every tabIndex, including when no placeholders were built.
        finishLoading();
    }
}
