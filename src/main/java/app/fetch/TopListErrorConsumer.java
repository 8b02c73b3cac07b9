/*
 * Error callback for the top-list fetch. It logs the throwable under TopListPresenter.TAG and,
 * when a view is attached, builds an error with ErrorFactory and passes it to the view's
 * showError.
 */
package app.fetch;

import app.config.ErrorFactory;
import app.ui.content.HomeFragment;

import io.reactivex.functions.Consumer;

import logging.core.LogHub;


public final class TopListErrorConsumer implements Consumer<Throwable> {

    public final TopListPresenter owner;

    public TopListErrorConsumer(TopListPresenter topListPresenter) {
        this.owner = topListPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable err) {
        TopListPresenter topListPresenter = this.owner;
        LogHub.error(TopListPresenter.TAG, "fetchTopList onError,, err=" + err);
        if (topListPresenter.view != null) {
            // The view is cast to HomeFragment, so a view of another type throws
            // ClassCastException instead of showing the error.
            ErrorFactory.ErrorInfo info = ErrorFactory.create();
            ((HomeFragment) topListPresenter.view).showError(info);
        }
    }
}
