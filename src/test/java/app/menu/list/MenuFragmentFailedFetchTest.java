/*
 * Runs MainActivity against a local ApiServer that serves "{}", so the menu fetch fails. The menu
 * tab must then show its built-in entries, mark the menu dirty with a refresh pending, open
 * nothing for an entry with no link, and send one new menu request once a network becomes
 * available.
 */
package app.menu.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.Item;
import stubs.server.ApiServer;

/** The server has no menu: its fetch fails (404). */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentFailedFetchTest {
    /**
     * Shared by every test in the class; its requests list records each request the app sends.
     */
    private static ApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = AppHost.serve("{}");
    }

    @Before
    public void reset() {
        // AppConfig is a shared singleton, so menu state left by another test is cleared first.
        AppConfig.instance.menu = null;
        AppConfig.instance.menuDirty = false;
    }

    private static long menuRequests() {
        // Counts requests whose text contains "/menu?", that is menu fetches with a query string.
        return server.requests.stream().filter(r -> r.contains("/menu?")).count();
    }

    @Test
    public void failedFetchShowsTheDefaultMenuAndRetriesOnReconnect() {
        MainActivity activity = AppHost.start();
        // -1 because a page applies only to HOME; this creates the MenuFragment tagged MENU.
        activity.selectTab(Item.MENU, -1);
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag(Item.MENU.name());
        AppHost.waitFor(() -> menu.binding.mainList.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            names.add(((MenuItem) menu.mainAdapter.getItem(i)).menuInfo.name);
        }
        assertEquals("[NEWS, SCHEDULE, MEDIA, VIDEO, MOVIE, MEMBER BLOG, STAFF BLOG]", names.toString());
        assertTrue(AppConfig.instance.menuDirty && menu.refreshPending);
        // MEMBER BLOG links nowhere: tapping it opens nothing.
        menu.binding.mainList.scrollToPosition(5);
        AppHost.settle();
        menu.binding.mainList.findViewHolderForAdapterPosition(5).itemView.performClick();
        AppHost.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the menu page is visible, so the click pushed no fragment over it.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.isVisible()).count());

        // Taken before the reconnect so only the request it causes is counted.
        long before = menuRequests();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Every registered callback is told a network is available, as on reconnecting.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(2));
        }
        AppHost.waitFor(() -> menuRequests() == before + 1);
    }
}
