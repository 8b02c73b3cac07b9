/*
 * Turns a version-check response into a VersionViewModel with three flags and stores it on the
 * AppVersionDialog held by the ConfigHolder. Nothing is stored when the holder has no view.
 */
package app.fetch;

import app.common.ApiFields;
import app.viewmodel.VersionViewModel;
import app.ui.dialog.AppVersionDialog;

import io.reactivex.functions.Consumer;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

public final class AppVersionConsumer implements Consumer<VersionResponse> {

    public final ConfigHolder owner;

    public AppVersionConsumer(ConfigHolder configHolder) {
        this.owner = configHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(VersionResponse response) {
        ConfigHolder configHolder = this.owner;
        String apiVersion = ApiFields.orEmpty(response.getAppVersion().getStatus());
        // The status string sets exactly one flag. "2" sets the first, "1" sets the second, and
        // any other value sets the third.
        VersionViewModel model = "2".equals(apiVersion) ? new VersionViewModel(true, false, false) : "1".equals(apiVersion) ? new VersionViewModel(false, true, false) : new VersionViewModel(false, false, true);
        // The holder's view is cast to AppVersionDialog, so a view of another type throws
        // ClassCastException here.
        AppVersionDialog dialog = (AppVersionDialog) configHolder.view;
        if (dialog != null) {
            dialog.versionState = model;
        }
    }
}
