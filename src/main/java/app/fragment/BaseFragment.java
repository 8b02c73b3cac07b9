package app.fragment;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.keytalkweb.sp.browsingapp.R;

import app.config.AppConfig;

/**
 * Base of the app's screens: opens URLs and shows fragments over the current screen.
 */
public class BaseFragment extends Fragment {

    /**
     * A URL that starts with an entry of the white list opens in the app's web view screen, any
     * other in the browser; an empty URL opens nothing.
     */
    public void openUrl(String url, String title) {
        if (url.isEmpty()) {
            return;
        }
        for (String entry : AppConfig.instance.whiteList) {
            if (url.startsWith(entry)) {
                showFragment(WebViewFragment.newInstance(url, title), TransitionHelper.Animation.SLIDE_BOTTOM, true);
                return;
            }
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Puts the fragment over the main screen; with addToBackStack, back returns. */
    public void showFragment(Fragment fragment, TransitionHelper.Animation animation, boolean addToBackStack) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(animation.enter, animation.exit, animation.enter, animation.exit)
                .add(R.id.content_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
