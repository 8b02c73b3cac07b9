/*
 * Ends the loading state that MenuSubscribeConsumer turned on once the menu fetch completes
 * normally. After an error this action does not run, so MenuErrorConsumer clears loading itself.
 */
package app.fetch;

import app.view.LoadingView;
import io.reactivex.functions.Action;
import logging.core.LogHub;

public final class MenuCompleteAction implements Action {
    public final MenuPresenter presenter;

    @Override
    public final void run() {
        MenuPresenter menuPresenter = this.presenter;
        LogHub.debug(MenuPresenter.TAG, "fetchMenu onCompleted()");
        LoadingView loadingView = menuPresenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    public MenuCompleteAction(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
