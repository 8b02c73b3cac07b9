package app.ui.dialog;

import androidx.fragment.app.DialogFragment;

import app.config.ErrorFactory;
import app.view.AppVersionView;
import app.view.NewsView;
import app.viewmodel.VersionViewModel;

/** TODO issue 8: the startup checks' dialog. */
public class AppVersionDialog extends DialogFragment implements AppVersionView, NewsView {
    public VersionViewModel versionState;

    @Override
    public void showError(ErrorFactory.ErrorInfo errorInfo) {
    }
}
