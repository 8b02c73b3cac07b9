/*
 * Keeps the chosen page in the saved state across recreation and, once the view exists, shows it
 * through the child fragment manager. Each page fragment is tagged with its Page name, so it is
 * found again rather than recreated. showPage hides every other page and tells it that it is not
 * visible. onReselected reloads the tagged page, so showPage must have added that page first.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.keytalkweb.sp.browsingapp.R;

import app.contract.PageCallback;
import app.ui.BaseListFragment;
import app.ui.content.MovieListFragment;
import app.ui.content.NewsListFragment;
import app.ui.view.data.binding.FragmentMainContainerBinding;

/**
 * The Home tab: shows one of its pages at a time, the same one after the activity is recreated;
 * selecting the tab again reloads that page.
 */
public class HomeFragment extends BaseFragment implements PageCallback {
    private static final String STATE_PAGE = "page";

    public enum Page {
        HOME(0),
        NEWS(1),
        MOVIE(2);

        public final int position;

        Page(int position) {
            this.position = position;
        }

        /**
         * A position that matches no page, such as 5, yields HOME rather than null.
         */
        public static Page at(int position) {
            for (Page page : values()) {
                if (page.position == position) {
                    return page;
                }
            }
            return HOME;
        }
    }

    public FragmentMainContainerBinding binding;

    /** The page shown, or to be shown once the view exists. */
    public Page page = Page.HOME;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has a saved state, so a new one starts on HOME.
        if (savedInstanceState != null) {
            page = Page.at(savedInstanceState.getInt(STATE_PAGE));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGE, page.position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page chosen before the view existed was only stored by showPage, so it is shown here.
        showPage(page.position);
    }

    /** Shows the page at that position; the other pages are kept, hidden. */
    public void showPage(int position) {
        page = Page.at(position);
        // Without a view there is no container to add to, so the page is only stored and
        // onViewCreated shows it later.
        if (getView() == null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag(page.name());
        for (Page each : Page.values()) {
            Fragment fragment = manager.findFragmentByTag(each.name());
            // Every page fragment is cast to BaseListFragment, and hidden pages are marked not
            // visible so their lists stop showing the focused row.
            if (fragment != null && fragment != shown) {
                transaction.hide(fragment);
                ((BaseListFragment) fragment).setUserVisible(false);
            }
        }
        // On the first visit the page is created and added under its name as tag, so later calls
        // find it instead of adding a second copy.
        if (shown == null) {
            shown = createPage(page);
            transaction.add(R.id.main_container, shown, page.name());
        } else {
            transaction.show(shown);
            ((BaseListFragment) shown).setUserVisible(true);
        }
        // commitNow applies the transaction at once, so a later findFragmentByTag, as in
        // onReselected, sees the added page.
        transaction.commitNow();
    }

    @Override
    public void onReselected() {
        ((BaseListFragment) getChildFragmentManager().findFragmentByTag(page.name())).reload();
    }

    @Override
    public boolean handleBackPressed() {
        // Back is never consumed here, so the caller goes on with its default handling.
        return false;
    }

    private static Fragment createPage(Page page) {
        switch (page) {
            case NEWS:
                return new NewsListFragment();
            case MOVIE:
                return new MovieListFragment();
            default:
                return new app.ui.content.HomeFragment();
        }
    }
}
