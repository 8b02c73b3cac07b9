/*
 * On a failed white-list fetch, logs the throwable and, when a view is set, shows a fresh
 * ErrorInfo through that view. AppConfig's white list is left as it was.
 */
package app.fetch;

import app.config.ErrorFactory;
import app.ui.dialog.AppVersionDialog;
import app.view.NewsView;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

public final class WhiteListErrorConsumer implements Consumer {
    public final WhiteListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        WhiteListPresenter whiteListPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        LogHub.error(WhiteListPresenter.TAG, "fetchWhiteList onError,, err=" + error);
        NewsView view = whiteListPresenter.view;
        if (view != null) {
            // The cast below assumes the NewsView is an AppVersionDialog; any other implementation
            // throws ClassCastException.
            ErrorFactory.ErrorInfo errorInfo = ErrorFactory.create();
            ((AppVersionDialog) view).showError(errorInfo);
        }
    }

    public WhiteListErrorConsumer(WhiteListPresenter presenter) {
        this.presenter = presenter;
    }
}
