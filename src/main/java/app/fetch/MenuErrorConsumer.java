/*
 * On a failed menu fetch, logs the error and shows the default menu in place of a fetched one. It
 * also ends the loading state, because MenuCompleteAction does not run after an error.
 */
package app.fetch;

import app.view.MenuView;
import app.viewmodel.MenuViewModel;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

public final class MenuErrorConsumer implements Consumer {
    public final MenuPresenter presenter;

    @Override
    public final void accept(Object obj) {
        MenuPresenter menuPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        LogHub.error(MenuPresenter.TAG, "fetchMenu onError,, err=" + error);
        if (menuPresenter.view != null) {
            MenuViewModel defaultMenu = MenuViewModel.createDefault();
            MenuView menuView = menuPresenter.view;
            if (menuView != null) {
                menuView.setLoading(false);
                // The flag passed here is true only on this fallback path; MenuNextConsumer passes
                // false for a fetched menu.
                menuView.setMenu(defaultMenu, true);
            }
        }
    }

    public MenuErrorConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
