/*
 * Checks the news list's error path. Selecting the NEWS page of the HOME tab then shows the
 * generic error toast, turns loading off, and leaves the empty view hidden and the list without
 * rows.
 */
package app.ui.content;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.keytalkweb.sp.browsingapp.R;

import app.data.NewsListCache;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

@RunWith(RobolectricTestRunner.class)
public class NewsListErrorTest {

    @BeforeClass
    public static void serve() throws Exception {
        // No news section: the news endpoint answers 404.
        AppHost.serve("{}");
    }

    @Test
    public void serverErrorShowsError() {
        // Clearing the cache makes the NEWS page request the server instead of reusing a cached
        // page.
        NewsListCache.instance = null;
        MainActivity activity = AppHost.start();
        AppHost.settle();
        // Toasts from start-up are counted first, so the wait below needs a new toast raised by
        // the news page.
        int toasts = ShadowToast.shownToastCount();
        // Page index 1 of the HOME tab is the NEWS page.
        activity.selectTab(CustomBottomNavigationViewBar.Item.HOME, 1);
        NewsListFragment news = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("HOME").getChildFragmentManager().findFragmentByTag("NEWS");
        // Loading off with no rows and no empty state is the error path (other pages toast the same text).
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts
                && news.loadingView.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.emtg_error_generic_message), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, news.emptyView.getVisibility());
        // No rows with the empty view hidden tells this failure apart from an empty answer.
        assertEquals(0, news.listAdapter.getItemCount());
    }
}
