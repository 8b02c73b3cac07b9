/*
 * Error callback for the news fetch. It logs the throwable, then, if a view is attached, shows an
 * error built by ErrorFactory and stops the loading indicator.
 */
package app.fetch;

import app.config.ErrorFactory;

import io.reactivex.functions.Consumer;

import logging.core.LogHub;


public final class NewsListErrorConsumer implements Consumer<Throwable> {

    public final NewsPresenter owner;

    public NewsListErrorConsumer(NewsPresenter newsPresenter) {
        this.owner = newsPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable err) {
        NewsPresenter newsPresenter = this.owner;
        LogHub.error(NewsPresenter.TAG, "fetchNewsList onError,, err=" + err);
        if (newsPresenter.view != null) {
            // Both view calls are skipped together when the view is null.
            newsPresenter.view.showError(ErrorFactory.create());
            newsPresenter.view.setLoading(false);
        }
    }
}
