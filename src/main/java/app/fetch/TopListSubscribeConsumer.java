/*
 * Subscription callback for the top-list fetch. It logs the subscribe event and requires the
 * presenter to have a view by then.
 */
package app.fetch;

import app.ui.content.HomeFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import logging.core.LogHub;

public final class TopListSubscribeConsumer implements Consumer<Disposable> {

    public final TopListPresenter owner;

    public TopListSubscribeConsumer(TopListPresenter topListPresenter) {
        this.owner = topListPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Disposable disposable) {
        TopListPresenter topListPresenter = this.owner;
        LogHub.debug(TopListPresenter.TAG, "fetchTopList onSubscribe()");
        HomeFragment f = (HomeFragment) topListPresenter.view;
        // requireNonNull throws NullPointerException when no view is attached, and the exception
        // propagates out of this callback.
        Objects.requireNonNull(f);
    }
}
