package app.fetch;

import io.reactivex.functions.Action;
import util.log.LogHub;

/**
 * Holds no state, so one shared INSTANCE serves every subscription.
 */
public final class WhiteListCompleteAction implements Action {
    public static final WhiteListCompleteAction INSTANCE = new WhiteListCompleteAction();

    @Override
    public final void run() {
        LogHub.a(WhiteListPresenter.TAG, "fetchWhiteList onCompleted()");
    }
}
