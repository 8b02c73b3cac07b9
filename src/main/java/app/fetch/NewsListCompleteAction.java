/*
 * Completion callback for the news fetch. It logs completion and clears the loading indicator on
 * the NewsPresenter's view, skipping the view call when no view is attached.
 */
package app.fetch;

import io.reactivex.functions.Action;

import logging.core.LogHub;

public final class NewsListCompleteAction implements Action {

    public final NewsPresenter owner;

    public NewsListCompleteAction(NewsPresenter newsPresenter) {
        this.owner = newsPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        NewsPresenter newsPresenter = this.owner;
        LogHub.debug(NewsPresenter.TAG, "fetchNewsList onCompleted()");
        if (newsPresenter.view != null) {
            // Pairs with setLoading(true) in NewsListSubscribeConsumer.
            newsPresenter.view.setLoading(false);
        }
    }
}
