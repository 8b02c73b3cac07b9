/*
 * Subscription callback for the news fetch. It logs the subscribe event and turns on the view's
 * loading indicator.
 */
package app.fetch;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import logging.core.LogHub;

public final class NewsListSubscribeConsumer implements Consumer<Disposable> {

    public final NewsPresenter owner;

    public NewsListSubscribeConsumer(NewsPresenter newsPresenter) {
        this.owner = newsPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Disposable disposable) {
        NewsPresenter newsPresenter = this.owner;
        LogHub.debug(NewsPresenter.TAG, "fetchNewsList onSubscribe()");
        // Unlike the other news callbacks, this does not check the view for null, so a view must
        // be attached before subscribing.
        newsPresenter.view.setLoading(true);
    }
}
