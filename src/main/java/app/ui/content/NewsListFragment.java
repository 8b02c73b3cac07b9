package app.ui.content;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseListFragment;
import app.ui.ListHeader;

/** TODO issue 6: the NEWS page of the Home tab. */
public class NewsListFragment extends BaseListFragment {

    @Override
    public BaseListAdapter createAdapter(LayoutInflater inflater) {
        return new MovieListAdapter(getContext(), inflater);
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

    @Override
    public void onItemClick(int itemId) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onSelectionChanged(ListHeader.Selection selection, String id, String name) {
    }
}
