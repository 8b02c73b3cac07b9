/*
 * Tests MainActivity's tabs, rotation and connectivity handling against one server per class,
 * which serves a single top row and empty movie, category and menu lists. Tabs are found by
 * fragment tag: the bottom navigation Item name in the activity's fragment manager, and a
 * HomeFragment.Page name in the home tab's child manager. A page counts as shown when isVisible()
 * is true. The connectivity test calls the network callbacks registered with the shadow
 * ConnectivityManager and reads NetworkState.current and the application's listener.
 */
package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.common.NetworkState;
import app.fragment.HomeFragment;
import app.menu.list.MenuFragment;
import app.ui.content.MovieListFragment;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.Item;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // The top array wraps the row list in an outer array; startsOnTheTopListFromTheServer
        // expects this row's title "First" as the first entry of topItems.
        server = AppHost.serve("{\"top\": [[{\"index\": \"1\", \"title\": \"First\", \"detail_url\": \"https://example.com/1\"}]],"
                + " \"movies\": [], \"categories\": [], \"menu\": []}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void startsOnTheTopListFromTheServer() {
        MainActivity activity = AppHost.start();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(Item.HOME.name());
        // Two classes share the name HomeFragment: the child page is app.ui.content.HomeFragment,
        // written out in full here, while the imported one is the tab host whose Page enum names
        // the child tags.
        app.ui.content.HomeFragment top = (app.ui.content.HomeFragment) home.getChildFragmentManager().findFragmentByTag(HomeFragment.Page.HOME.name());
        // Waiting for a laid-out row puts the request and title checks after the top data has
        // loaded.
        AppHost.waitFor(() -> top.listLayout.recyclerView.getChildCount() > 0);
        assertTrue(server.requests.stream().anyMatch(request -> request.startsWith("/api/top?")));
        assertEquals("First", top.topItems.get(0).title);
        assertTrue(activity.binding.bottomNavigation.getCell(Item.HOME).isSelected());
    }

    @Test
    public void selectTabShowsThatPageAndTheMenuItemShowsTheMenu() {
        MainActivity activity = AppHost.start();
        // selectTab takes the page's position, not the Page itself; the checks follow with no
        // wait, so the switch is expected to be finished when selectTab returns.
        activity.selectTab(Item.HOME, HomeFragment.Page.MOVIE.position);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(Item.HOME.name());
        Fragment movies = home.getChildFragmentManager().findFragmentByTag(HomeFragment.Page.MOVIE.name());
        assertTrue(movies instanceof MovieListFragment && movies.isVisible());
        assertFalse(home.getChildFragmentManager().findFragmentByTag(HomeFragment.Page.HOME.name()).isVisible());

        // The menu tab is reached by clicking its cell; settle() then lets the main looper carry
        // out the switch before it is checked.
        activity.binding.bottomNavigation.getCell(Item.MENU).performClick();
        AppHost.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(Item.MENU.name()) instanceof MenuFragment);
        assertFalse(home.isVisible());
        assertTrue(activity.binding.bottomNavigation.getCell(Item.MENU).isSelected());
    }

    @Test
    public void turningTheDeviceKeepsTheHomePage() {
        ActivityController<MainActivity> controller = AppHost.launch();
        controller.get().selectTab(Item.HOME, HomeFragment.Page.NEWS.position);
        // recreate() destroys the activity and rebuilds it from its saved state; the NEWS page and
        // the HOME cell selection must come back from that state.
        controller.recreate();
        MainActivity activity = controller.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(Item.HOME.name());
        assertTrue(home.getChildFragmentManager().findFragmentByTag(HomeFragment.Page.NEWS.name()).isVisible());
        assertFalse(home.getChildFragmentManager().findFragmentByTag(HomeFragment.Page.HOME.name()).isVisible());
        assertTrue(activity.binding.bottomNavigation.getCell(Item.HOME).isSelected());
    }

    @Test
    public void followsConnectivityAndTellsTheListener() {
        AppHost.start();
        EMTGApplication app = (EMTGApplication) org.robolectric.RuntimeEnvironment.getApplication();
        List<Boolean> told = new ArrayList<>();
        // told records each value the application passes to its listener; one lost network must
        // give exactly one false.
        app.listener = told::add;
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Every callback the app registered receives onLost, as when the device drops its network.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        AppHost.settle();
        assertEquals(NetworkState.OFFLINE, NetworkState.current);
        assertEquals(List.of(false), told);
        // Cleared before going back online, so later callbacks add nothing to told; the second
        // half checks only NetworkState.current.
        app.listener = null;
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        AppHost.settle();
        assertEquals(NetworkState.ONLINE, NetworkState.current);
    }
}
