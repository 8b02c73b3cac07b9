/*
 * A shared stateless instance that only logs when a white-list fetch is subscribed; it holds no
 * presenter or view.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import logging.core.LogHub;

public final class WhiteListSubscribeConsumer implements Consumer {
    public static final WhiteListSubscribeConsumer INSTANCE = new WhiteListSubscribeConsumer();

    @Override
    public final void accept(Object obj) {
        LogHub.debug(WhiteListPresenter.TAG, "fetchWhiteList onSubscribe()");
    }
}
