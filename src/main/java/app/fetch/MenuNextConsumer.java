/*
 * Wraps each fetched menu list in a MenuViewModel and passes it to the view with the flag false,
 * unlike the fallback in MenuErrorConsumer. It does not turn loading off; MenuCompleteAction does
 * that after the stream ends.
 */
package app.fetch;

import app.view.MenuView;
import app.viewmodel.MenuViewModel;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

import java.util.List;

public final class MenuNextConsumer implements Consumer {
    public final MenuPresenter presenter;

    @Override
    public final void accept(Object obj) {
        MenuPresenter menuPresenter = this.presenter;
        List list = (List) obj;
        LogHub.debug(MenuPresenter.TAG, "fetchMenu onNext()");
        MenuViewModel menuViewModel = new MenuViewModel(list);
        MenuView menuView = menuPresenter.view;
        if (menuView != null) {
            menuView.setMenu(menuViewModel, false);
        }
    }

    public MenuNextConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
