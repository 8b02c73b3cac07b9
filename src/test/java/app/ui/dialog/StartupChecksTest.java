/*
 * Tests the app's startup checks (version state, white list, points) against a local API server.
 * Each nested class serves its own JSON data in @BeforeClass, before its tests start the app, and
 * stops that server in @AfterClass. The Enclosed runner runs each nested class as a separate
 * Robolectric test class, so each data set meets a fresh app. The helpers work in order: start()
 * clears the shared white list and starts the main screen, checked() finds the AppVersionDialog by
 * tag and waits until its versionState is set, and waitShown() waits until its window is on
 * screen.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.config.AppConfig;
import app.fragment.BaseFragment;
import app.fragment.WebViewFragment;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import stubs.server.ApiServer;

/** The startup checks as the app's start runs them; one nested class per data set of the server. */
@RunWith(Enclosed.class)
public class StartupChecksTest {
    /**
     * Holds the server of the nested class now running; each setUp overwrites it, so each tearDown
     * stops the server its own class started.
     */
    static ApiServer server;

    /**
     * Lets the data be written with single quotes: every ' becomes ", so {'white_list': []} is
     * served as {"white_list": []}, and no value can contain a literal single quote.
     */
    static void serve(String json) throws Exception {
        server = AppHost.serve(json.replace('\'', '"'));
    }

    /** Starts the app with the white list reset. */
    static MainActivity start() {
        // AppConfig.instance outlives a single test, so the list is emptied here; otherwise a list
        // left by an earlier test would pass the non-empty waits below at once.
        AppConfig.instance.whiteList = new ArrayList<>();
        AppConfig.instance.useWhiteList = false;
        return AppHost.start();
    }

    /** The started app's startup checks, once the version check has set their state. */
    static AppVersionDialog checked(MainActivity activity) {
        // A missing fragment is not checked here: the wait below then throws NullPointerException
        // when the lambda reads versionState.
        AppVersionDialog dialog = (AppVersionDialog) activity.getSupportFragmentManager().findFragmentByTag(AppVersionDialog.TAG);
        // AppHost.waitFor idles the main looper between polls and fails the test after 10 seconds
        // if versionState stays null.
        AppHost.waitFor(() -> dialog.versionState != null);
        return dialog;
    }

    static void waitShown(AppVersionDialog dialog) {
        // Both checks are needed: getDialog() is null until the fragment has created its dialog,
        // and a created dialog may not be showing yet.
        AppHost.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @RunWith(RobolectricTestRunner.class)
    public static class ForcedUpdateTest {
        @BeforeClass
        public static void setUp() throws Exception {
            // Entries of types 1, 7 and 3; serverWhiteListDecidesWhereUrlsOpen expects only the
            // first two URLs in AppConfig, so the type 3 entry is expected to be left out.
            serve("{'version': {'latest': '3.0.0', 'oldest_supported': '3.0.0'}, 'white_list': ["
                    + "{'url': 'https://in.example/', 'type': '1'}, {'url': 'https://app.example/', 'type': '7'},"
                    + "{'url': 'https://other.example/', 'type': '3'}]}");
        }

        @AfterClass
        public static void tearDown() {
            server.stop();
        }

        @Test
        public void forcedUpdateShowsStoreButtonAndCannotBeDismissed() {
            MainActivity activity = start();
            AppVersionDialog dialog = checked(activity);
            assertTrue(dialog.versionState.shouldForceUpdate);
            waitShown(dialog);
            ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            dialog.getDialog().onBackPressed();
            AppHost.settle();
            assertTrue(dialog.getDialog().isShowing());
            // The click is expected to have started an ACTION_VIEW intent carrying the store page
            // URL as its data.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.keytalkweb.sp.browsingapp", store.getDataString());
        }

        @Test
        public void serverWhiteListDecidesWhereUrlsOpen() {
            MainActivity activity = start();
            // start() emptied the list, so a non-empty list here can only come from this start's
            // server data.
            AppHost.waitFor(() -> !AppConfig.instance.whiteList.isEmpty());
            assertEquals(Arrays.asList("https://in.example/", "https://app.example/"), AppConfig.instance.whiteList);
            assertTrue(AppConfig.instance.useWhiteList);

            BaseFragment home = (BaseFragment) activity.getSupportFragmentManager().findFragmentByTag("HOME");
            // A URL under a listed entry must open inside the app: a WebViewFragment appears and
            // no external activity is started.
            home.openUrl("https://app.example/page", "Page");
            AppHost.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof WebViewFragment));
            assertNull(shadowOf(activity).getNextStartedActivity());
            // A URL of the type 3 entry, which is not on the list, is expected to leave the app as
            // an intent with that URL as its data.
            home.openUrl("https://other.example/page", null);
            assertEquals("https://other.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        }

        @Test
        public void pointsAddedOnceThenRefused() {
            AppHost.start();
            AppHost.waitFor(() -> ShadowToast.showedToast("Points added."));
            // Clears the recorded toasts so that the final assertion sees only what the second
            // start shows.
            ShadowToast.reset();
            AppHost.start();
            // Counts every /api/point request the server has logged and waits for a second one,
            // then settles so that a toast from that answer would have time to appear.
            AppHost.waitFor(() -> server.requests.stream().filter(r -> r.startsWith("/api/point")).count() == 2);
            AppHost.settle();
            assertFalse(ShadowToast.showedToast("Points added."));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class NewVersionTest {
        @BeforeClass
        public static void setUp() throws Exception {
            // With an empty white_list array, emptyWhiteListFallsBackToBundledEntries expects
            // AppConfig to get the bundled entry and useWhiteList to stay false.
            serve("{'version': {'latest': '2.1.0', 'oldest_supported': '2.0.0'}, 'white_list': []}");
        }

        @AfterClass
        public static void tearDown() {
            server.stop();
        }

        @Test
        public void newVersionShowsMessageThatCanBeDismissed() {
            AppVersionDialog dialog = checked(start());
            assertTrue(dialog.versionState.shouldNoticeNewVersion);
            waitShown(dialog);
            // Unlike the forced dialog, this one closes on back; getDialog() then gives null.
            dialog.getDialog().onBackPressed();
            AppHost.settle();
            assertNull(dialog.getDialog());
        }

        @Test
        public void turningTheDeviceShowsTheSameMessageAgain() {
            // launch() keeps the controller so that recreate() can rebuild the activity as on a
            // configuration change.
            ActivityController<MainActivity> controller = AppHost.launch();
            waitShown(checked(controller.get()));
            controller.recreate();
            // The dialog is looked up again on the new activity, because the restored fragment is
            // a new instance.
            AppVersionDialog dialog = checked(controller.get());
            waitShown(dialog);
            assertTrue(dialog.versionState.shouldNoticeNewVersion);
            // Cancelable and showing its negative button: the restored dialog keeps the
            // new-version form, not the forced one.
            assertTrue(dialog.isCancelable());
            assertEquals(View.VISIBLE, ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        }

        @Test
        public void emptyWhiteListFallsBackToBundledEntries() {
            start();
            AppHost.waitFor(() -> !AppConfig.instance.whiteList.isEmpty());
            assertEquals(Arrays.asList("https://sp.artist-portal.example/"), AppConfig.instance.whiteList);
            assertFalse(AppConfig.instance.useWhiteList);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class LatestVersionTest {
        @BeforeClass
        public static void setUp() throws Exception {
            // This data has no white_list key; with this latest version the check is expected to
            // report latestVersion.
            serve("{'version': {'latest': '2.0.10', 'oldest_supported': '2.0.0'}}");
        }

        @AfterClass
        public static void tearDown() {
            server.stop();
        }

        @Test
        public void latestVersionShowsNothing() {
            AppVersionDialog dialog = checked(start());
            assertTrue(dialog.versionState.latestVersion);
            // Gives a dialog time to appear, so the null check below shows that none was created.
            AppHost.settle();
            assertNull(dialog.getDialog());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class VersionErrorTest {
        @BeforeClass
        public static void setUp() throws Exception {
            // An empty object carries no version data; the test expects this to be treated as the
            // latest version, with no dialog.
            serve("{}");
        }

        @AfterClass
        public static void tearDown() {
            server.stop();
        }

        @Test
        public void serverErrorCountsAsLatestVersion() {
            AppVersionDialog dialog = checked(start());
            assertTrue(dialog.versionState.latestVersion);
            AppHost.settle();
            assertNull(dialog.getDialog());
        }
    }
}
