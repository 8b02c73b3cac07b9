package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.keytalkweb.sp.browsingapp.R;

import app.config.ErrorFactory;
import app.fetch.ConfigHolder;
import app.fetch.WhiteListPresenter;
import app.view.AppVersionView;
import app.view.NewsView;
import app.viewmodel.VersionViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;

/**
 * The startup checks: the version check and the white list. It is added unseen (held at CREATED,
 * so no dialog is made); once the version state is known, a forced update or a new version lets it
 * go on to show its message, the latest version leaves it unseen. A known state is kept when the
 * activity is recreated, and the checks are not run again.
 */
public class AppVersionDialog extends DialogFragment implements AppVersionView, NewsView {
    public static final String TAG = "AppVersionDialog";
    private static final String STATE_VERSION = "versionState";
    public VersionViewModel versionState;

    public void start(FragmentManager manager) {
        manager.beginTransaction().add(this, TAG).setMaxLifecycle(this, Lifecycle.State.CREATED).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_VERSION)) {
            boolean[] state = savedInstanceState.getBooleanArray(STATE_VERSION);
            versionState = new VersionViewModel(state[0], state[1], state[2]);
            return;
        }
        EMTGApplication application = (EMTGApplication) requireActivity().getApplication();
        WhiteListPresenter whiteListPresenter = new WhiteListPresenter(application.getRepository());
        whiteListPresenter.view = this;
        whiteListPresenter.fetchWhiteList();
        ConfigHolder configHolder = new ConfigHolder(application.getVersionRepository());
        configHolder.view = this;
        configHolder.fetchVersion().subscribe(response -> {
            if (isAdded() && !versionState.latestVersion) {
                setCancelable(!versionState.shouldForceUpdate);
                getParentFragmentManager().beginTransaction().setMaxLifecycle(this, Lifecycle.State.RESUMED).commit();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (versionState != null) {
            outState.putBooleanArray(STATE_VERSION, new boolean[] {
                    versionState.shouldForceUpdate, versionState.shouldNoticeNewVersion, versionState.latestVersion});
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(versionState.shouldForceUpdate ? R.string.startup_version_force_update : R.string.startup_version_new_version)
                .setPositiveButton(R.string.startup_version_store, null);
        if (!versionState.shouldForceUpdate) {
            builder.setNegativeButton(R.string.startup_version_later, null);
        }
        return builder.create();
    }

    /** The store button opens the store page and leaves the dialog open. */
    @Override
    public void onStart() {
        super.onStart();
        ((AlertDialog) requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.startup_store_url, requireContext().getPackageName())))));
    }

    @Override
    public void showError(ErrorFactory.ErrorInfo errorInfo) {
        Toast.makeText(getContext(), errorInfo.messageResId, Toast.LENGTH_SHORT).show();
    }
}
