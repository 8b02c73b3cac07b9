package app.view;

import app.viewmodel.MenuViewModel;

public interface MenuView extends LoadingView {
    /** dirty marks the default menu shown after a failed fetch. */
    void setMenu(MenuViewModel menu, boolean dirty);
}
