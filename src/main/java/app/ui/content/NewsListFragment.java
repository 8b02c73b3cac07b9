package app.ui.content;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import java.util.ArrayList;
import java.util.List;

import app.fetch.NewsPresenter;
import app.ui.BaseListAdapter;
import app.ui.BaseListFragment;
import app.ui.ListHeader;
import app.ui.ListItem;
import app.view.NewsListView;
import app.viewmodel.NewsListViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;

/**
 * The NEWS page of the Home tab: the news of type "1" from NewsPresenter, page by page. The empty
 * state and the loading state sit in the list's over layer.
 */
public class NewsListFragment extends BaseListFragment implements NewsListView {

    public static final String NEWS_TYPE = "1";
    public static final String PAGE_SIZE = "10";

    public NewsPresenter presenter;
    public TextView emptyView;
    public ProgressBar loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        FrameLayout overLayer = view.findViewById(R.id.list_over_layer);
        emptyView = new TextView(getContext());
        emptyView.setText(R.string.news_list_empty);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        overLayer.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(getContext());
        loadingView.setVisibility(View.GONE);
        overLayer.addView(loadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (presenter == null) {
            presenter = new NewsPresenter(((EMTGApplication) getActivity().getApplication()).getRepository());
        }
        // onDetach clears the link, so each new view links the presenter again.
        presenter.view = this;
        fetchList();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.view = null;
        }
    }

    /** Asks for the next page; a start over (forceReload) empties the cache first. */
    @Override
    public boolean fetchList() {
        if (super.fetchList()) {
            return false;
        }
        presenter.fetchNews(getNextPage(), PAGE_SIZE, NEWS_TYPE, forceReload);
        return true;
    }

    @Override
    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            finishLoading();
        }
    }

    /** A first page with no news empties the list and shows the empty state. */
    @Override
    public void showEmpty() {
        if (tabIndex == getTabIndex()) {
            listAdapter.clearItems();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** The first page replaces the rows, a later one is added after them. */
    @Override
    public void showNewsList(NewsListViewModel model) {
        if (tabIndex == getTabIndex()) {
            listAdapter.clearItems();
        }
        emptyView.setVisibility(View.GONE);
        List<NewsListAdapter.NewsItem> rows = new ArrayList<>();
        for (NewsListViewModel.NewsInfo info : model.newsInfos) {
            rows.add(new NewsListAdapter.NewsItem(info));
        }
        listAdapter.addItems(rows);
        updateContent();
    }

    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {
        // A new view of this page keeps the rows shown before; the fetch then adds the next page.
        List<ListItem> rows = new ArrayList<>();
        for (int i = 0; listAdapter != null && i < listAdapter.getItemCount(); i++) {
            rows.add(listAdapter.getItem(i));
        }
        BaseListAdapter adapter = new NewsListAdapter(getContext(), inflater);
        adapter.setItems(rows);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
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
    public String getContentType() {
        return "NEWS";
    }

    @Override
    public void reload() {
        reloadList();
    }

    /** Opens the news detail. */
    @Override
    public void onItemClick(int itemId) {
        NewsListAdapter.NewsItem item = (NewsListAdapter.NewsItem) listAdapter.getItem(itemId);
        openUrl(item.newsInfo.detailUrl, null);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onSelectionChanged(ListHeader.Selection selection, String id, String name) {
    }
}
