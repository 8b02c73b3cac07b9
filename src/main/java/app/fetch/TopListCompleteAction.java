package app.fetch;

import app.ui.content.HomeFragment;
import app.view.TopListView;
import io.reactivex.functions.Action;
import logging.core.LogHub;

import java.util.Objects;

/**
 * Runs when the top-list fetch completes. Apart from the presenter check and the LogHub.debug call, it
 * changes no state.
 */
public final class TopListCompleteAction implements Action {
    public final TopListPresenter presenter;

    @Override
    public final void run() {
        TopListPresenter topListPresenter = this.presenter;
        Objects.requireNonNull(topListPresenter);
        LogHub.debug(TopListPresenter.TAG, "fetchTopList onCompleted()");
        TopListView view = topListPresenter.view;
        if (view != null) {
            HomeFragment topListFragment = (HomeFragment) view;
        }
    }

    public TopListCompleteAction(TopListPresenter presenter) {
        this.presenter = presenter;
    }
}
