package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ErrorFactory;
import app.contract.MenuListListener;
import app.fragment.BaseFragment;
import app.ui.view.data.binding.FragmentRecyclerBaseLayoutBinding;

/**
 * A list screen on fragment_recycler_base_layout, loaded page by page: tabIndex is the number of
 * the page last loaded (getTabIndex() before the first), and reaching the end of the list asks for
 * the next page.
 */
public abstract class BaseListFragment extends BaseFragment {

    public FragmentRecyclerBaseLayoutBinding listLayout;
    public BaseListAdapter listAdapter;
    public boolean visible;
    /** Set while a fetch starts over and empties the caches. */
    public boolean forceReload;
    public int tabIndex = getTabIndex();

    private boolean fetching;

    public abstract BaseListAdapter createAdapter(LayoutInflater inflater);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract View getHeaderView();

    public abstract View getFooterView();

    public abstract String getContentType();

    public abstract void reload();

    public abstract void onItemClick(int itemId);

    public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);

    public abstract void onSelectionChanged(ListHeader.Selection selection, String id, String name);

    /** The value tabIndex starts from. */
    public int getTabIndex() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listLayout = FragmentRecyclerBaseLayoutBinding.inflate(inflater, container, false);
        listAdapter = createAdapter(inflater);
        listAdapter.itemClickListener = new MenuListListener() {
            @Override
            public void onItemClick(View view, int pos) {
                BaseListFragment.this.onItemClick(pos);
            }

            @Override
            public void onMenuItemClick(int itemId, boolean checked) {
            }

            @Override
            public void onOtherItemClick(int position) {
            }
        };
        RecyclerView list = listLayout.recyclerView;
        list.setLayoutManager(createLayoutManager());
        list.setAdapter(listAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                BaseListFragment.this.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    fetchList();
                }
            }
        });
        return listLayout.getRoot();
    }

    /**
     * Starts a fetch unless one runs: true while a fetch runs, so the subclass starts nothing.
     */
    public boolean fetchList() {
        if (fetching) {
            return true;
        }
        fetching = true;
        return false;
    }

    /** The page after the one last loaded. */
    public String getNextPage() {
        return String.valueOf(Math.max(tabIndex, 0) + 1);
    }

    /** Back to the first page; a fetch left unended (after an error) no longer holds back the next. */
    public void resetQuery() {
        tabIndex = getTabIndex();
        fetching = false;
    }

    /** Starts over from the first page, emptying the caches. */
    public void reloadList() {
        forceReload = true;
        refresh();
    }

    /** Starts over from the first page. */
    public void refresh() {
        resetQuery();
        fetchList();
    }

    /** Ends the fetch that runs. */
    public void finishLoading() {
        fetching = false;
        forceReload = false;
    }

    /** A page's rows were added: it is now the page last loaded. */
    public void updateContent() {
        tabIndex = Math.max(tabIndex, 0) + 1;
    }

    /** Shows the error's message and ends the fetch. */
    public void showError(ErrorFactory.ErrorInfo errorInfo) {
        Toast.makeText(getContext(), errorInfo.messageResId, Toast.LENGTH_SHORT).show();
        finishLoading();
    }

    public void resumeDisplay() {
        if (listAdapter != null) {
            listAdapter.active = true;
            listAdapter.notifyDataSetChanged();
        }
    }

    public void pauseDisplay() {
        if (listAdapter != null) {
            listAdapter.active = false;
            listAdapter.notifyDataSetChanged();
        }
    }

    public void setUserVisible(boolean isVisible) {
        visible = isVisible;
        if (listAdapter != null) {
            listAdapter.active = isVisible;
        }
        if (isVisible) {
            resumeDisplay();
        } else {
            pauseDisplay();
        }
    }
}
