/*
 * A shared stateless instance that logs each value it is given and changes nothing.
 */
package app.fetch;

import io.reactivex.functions.Consumer;
import logging.core.LogHub;

public final class WhiteListLogConsumer implements Consumer {
    public static final WhiteListLogConsumer INSTANCE = new WhiteListLogConsumer();

    @Override
    public final void accept(Object obj) {
        LogHub.debug("fetchWhiteList doOnNext()");
    }
}
