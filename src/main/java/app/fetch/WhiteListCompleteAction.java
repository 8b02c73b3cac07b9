/*
 * A shared stateless instance that only logs when the white-list fetch completes; it touches no
 * view or config.
 */
package app.fetch;

import io.reactivex.functions.Action;
import logging.core.LogHub;

public final class WhiteListCompleteAction implements Action {
    public static final WhiteListCompleteAction INSTANCE = new WhiteListCompleteAction();

    @Override
    public final void run() {
        LogHub.debug(WhiteListPresenter.TAG, "fetchWhiteList onCompleted()");
    }
}
