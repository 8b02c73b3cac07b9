/*
 * Creates the web view screen with its URL and title in the arguments Bundle, then reads them back
 * when the view is made to show the title and load the URL.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.view.data.binding.FragmentWebViewBinding;

/** The app's web view screen: shows a white-listed URL inside the app. */
public class WebViewFragment extends BaseFragment {
    public static final String ARG_URL = "url";
    public static final String ARG_TITLE = "title";

    public FragmentWebViewBinding binding;

    public static WebViewFragment newInstance(String url, String title) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        // The framework keeps the arguments when it recreates the fragment with its no-argument
        // constructor, so the URL and title are still there.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebViewBinding.inflate(inflater, container, false);
        binding.title.setText(requireArguments().getString(ARG_TITLE));
        binding.webView.loadUrl(requireArguments().getString(ARG_URL));
        return binding.getRoot();
    }
}
