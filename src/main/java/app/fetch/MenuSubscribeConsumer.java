package app.fetch;

import io.reactivex.functions.Consumer;
import logging.core.LogHub;

/**
 * Turns the loading state on at subscribe time. MenuCompleteAction, or MenuErrorConsumer after
 * an error, turns it off.
 */
public final class MenuSubscribeConsumer implements Consumer {
    public final MenuPresenter presenter;

    @Override
    public final void accept(Object obj) {
        MenuPresenter menuPresenter = this.presenter;
        LogHub.debug(MenuPresenter.TAG, "fetchMenu onSubscribe()");
        if (menuPresenter.view != null) {
            menuPresenter.view.setLoading(true);
        }
    }

    public MenuSubscribeConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
