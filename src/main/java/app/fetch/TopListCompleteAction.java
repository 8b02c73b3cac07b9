package app.fetch;

import app.ui.content.HomeFragment;
import app.view.TopListView;
import io.reactivex.functions.Action;
import logging.core.LogHub;

/**
 * Runs when the top-list fetch completes. Apart from the LogHub.debug call, it changes no state.
 */
public final class TopListCompleteAction implements Action {
    public final TopListPresenter presenter;

    @Override
    public final void run() {
        TopListPresenter topListPresenter = this.presenter;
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
