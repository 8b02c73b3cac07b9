/*
 * Delivers each fetched news list to the NewsPresenter's view. A null first element shows the
 * empty state; otherwise the whole list is wrapped in a NewsListViewModel and shown.
 */
package app.fetch;

import app.viewmodel.NewsListViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import logging.core.LogHub;

public final class NewsListNextConsumer implements Consumer<List<EmtgNewsResponse>> {

    public final NewsPresenter owner;

    public NewsListNextConsumer(NewsPresenter newsPresenter) {
        this.owner = newsPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(List<EmtgNewsResponse> list) {
        NewsPresenter newsPresenter = this.owner;
        LogHub.debug(NewsPresenter.TAG, "fetchNewsList onNext()");
        // Only the first element is checked, so later null entries pass into the view model
        // unchanged.
        if (list.get(0) == null) {
            if (newsPresenter.view != null) {
                newsPresenter.view.showEmpty();
            }
        } else {
            NewsListViewModel model = new NewsListViewModel(list);
            if (newsPresenter.view != null) {
                newsPresenter.view.showNewsList(model);
            }
        }
    }
}
