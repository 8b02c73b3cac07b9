package app.fetch;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

import java.util.Objects;

/**
 * Turns the loading state on at subscribe time. MenuCompleteAction, or MenuErrorConsumer after
 * an error, turns it off.
 */
public final class MenuSubscribeConsumer implements Consumer {
    public final MenuPresenter presenter;

    @Override
    public final void accept(Object obj) {
        MenuPresenter menuPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Objects.requireNonNull(menuPresenter);
        LogHub.debug(MenuPresenter.TAG, "fetchMenu onSubscribe()");
        if (menuPresenter.view != null) {
            menuPresenter.view.setLoading(true);
        }
    }

    public MenuSubscribeConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
