/*
 * Robolectric tests drive the menu tab of the started main activity against one menu feed served
 * for the whole class. Each test resets the shared AppConfig menu state, opens the menu through
 * its bottom-navigation cell and waits for laid-out rows. It then clicks rows or buttons and
 * checks the intent the activity shadow recorded, the fragment now shown, or what preferences
 * hold. The fixed six-entry feed decides every expected row, position and URL below, so changing
 * the feed means changing the assertions that count on it.
 */
package app.menu.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.keytalkweb.sp.browsingapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.data.CryptPrefs;
import app.fragment.HomeFragment;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar.Item;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    /**
     * Placeholders, in order: name, home_flag, menu_flag, menu_order, thumbnail_flag, url; every
     * other field is the same for each entry.
     */
    private static final String ENTRY = "{\"name\":\"%s\",\"thumbnail\":\"\",\"new_flag\":\"0\",\"is_members_only\":\"0\","
            + "\"home_flag\":\"%s\",\"home_order\":\"1\",\"menu_flag\":\"%s\",\"menu_order\":\"%s\",\"thumbnail_flag\":\"%s\",\"url\":\"%s\"}";

    private MainActivity activity;
    private MenuFragment menu;

    @BeforeClass
    public static void serve() throws Exception {
        // By the assertion in serverMenuBuildsGrids, HIDDEN (menu_flag 0) gets no row. SHOP, NEWS
        // and LIVE (thumbnail_flag 1) become main items ordered by menu_order 1, 2, 3, and FAQ
        // (order 4) and BLOG (order 5) become link items.
        AppHost.serve("{\"menu\":[" + String.join(",",
                String.format(ENTRY, "NEWS", "1", "1", "2", "1", ""),
                String.format(ENTRY, "SHOP", "0", "1", "1", "1", "https://shop.example/"),
                String.format(ENTRY, "LIVE", "1", "1", "3", "1", ""),
                String.format(ENTRY, "HIDDEN", "0", "0", "0", "1", ""),
                String.format(ENTRY, "BLOG", "0", "1", "5", "0", "https://blog.example/"),
                String.format(ENTRY, "FAQ", "0", "1", "4", "0", "https://faq.example/")) + "]}");
    }

    @Before
    public void reset() {
        // AppConfig.instance is a static singleton shared by all tests, so the menu and its dirty
        // flag are cleared to make each test build its menu from the served feed again.
        AppConfig.instance.menu = null;
        AppConfig.instance.menuDirty = false;
        // Clearing the white list keeps entries added by an earlier test from changing how a later
        // click is handled.
        AppConfig.instance.whiteList.clear();
    }

    private void openMenu() {
        activity = AppHost.start();
        activity.binding.bottomNavigation.getCell(Item.MENU).performClick();
        menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag(Item.MENU.name());
        // Both conditions are needed: the adapter can hold rows before the RecyclerView has laid
        // out children, and click and the title check read view holders and children.
        AppHost.waitFor(() -> menu.mainAdapter.getItemCount() > 0 && menu.binding.mainList.getChildCount() > 0);
    }

    /**
     * Clicks a row by adapter position; findViewHolderForAdapterPosition only finds rows that are
     * laid out, so the row is scrolled into view and the looper settled first.
     */
    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Settling after the click lets the resulting intent or fragment change happen before the
        // caller asserts on it.
        AppHost.settle();
    }

    private String nextUrl() {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call returns the
        // next activity started after the previous call.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void serverMenuBuildsGrids() {
        openMenu();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.mainAdapter.getItemCount(); i++) {
            MenuItem item = (MenuItem) menu.mainAdapter.getItem(i);
            // Each row reads as "itemId layoutType name"; the padding row has no menuInfo and so
            // has no name.
            rows.add(item.itemId + " " + item.layoutType + (item.menuInfo == null ? "" : " " + item.menuInfo.name));
        }
        // Main items alternate LEFT/RIGHT in menu_order. The third main item is left alone on its
        // row and is followed by a padding row, then FAQ and BLOG fill a link row.
        assertEquals("[1 MENU_MAIN_ITEM_LEFT SHOP, 2 MENU_MAIN_ITEM_RIGHT NEWS, 3 MENU_MAIN_ITEM_LEFT LIVE,"
                + " 0 MENU_PADDING_LAYOUT, 101 MENU_LINK_ITEM_LEFT FAQ, 103 MENU_LINK_ITEM_RIGHT BLOG]", rows.toString());
        assertEquals("SHOP", ((TextView) menu.binding.mainList.getChildAt(0).findViewById(R.id.title)).getText());
        // The other list holds 11 rows; the tests below click its positions 2, 3, 5, 6, 8 and 9.
        assertEquals(11, menu.bottomAdapter.getItemCount());
        assertFalse(AppConfig.instance.menuDirty);
    }

    @Test
    public void entriesLinksAndFixedItemsOpenTheirPages() {
        openMenu();
        // Position 0 is SHOP and position 5 is BLOG, following the row order checked in
        // serverMenuBuildsGrids.
        click(menu.binding.mainList, 0);
        assertEquals("https://shop.example/", nextUrl());
        click(menu.binding.mainList, 5);
        assertEquals("https://blog.example/", nextUrl());
        // Rows and pages are paired by index: other-list row 5 opens the privacy page, 6 the
        // terms, 8 the FAQ and 9 the deals page.
        int[] rows = {5, 6, 8, 9};
        String[] pages = {"feat/privacy", "feat/terms", "faq/", "feat/deals"};
        for (int i = 0; i < rows.length; i++) {
            click(menu.binding.otherList, rows[i]);
            assertEquals("https://sp.artist-portal.example/" + pages[i], nextUrl());
        }
        // Each social button starts a view intent for its own fixed account URL.
        menu.binding.twitterButton.performClick();
        assertEquals("https://twitter.com/ExampleArtistTweet", nextUrl());
        menu.binding.lineButton.performClick();
        assertEquals("http://line.naver.jp/ti/p/%40example-records", nextUrl());
        menu.binding.facebookButton.performClick();
        assertEquals("http://www.facebook.com/ExampleArtistOfficial", nextUrl());

        click(menu.binding.mainList, 2); // LIVE: no such page, the menu stays
        assertTrue(menu.isVisible());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(menu.binding.mainList, 1); // NEWS
        // NEWS has home_flag 1, so its click switches to the HOME tab with its page set to NEWS
        // and hides the menu instead of starting an activity.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(Item.HOME.name());
        assertTrue(home.isVisible() && menu.isHidden());
        assertEquals(HomeFragment.Page.NEWS, home.page);

        // Index -1 reselects the menu tab without choosing a page; the header logo then sends home
        // to its HOME page and hides the menu again.
        activity.selectTab(Item.MENU, -1);
        menu.binding.header.findViewById(R.id.logo).performClick();
        assertEquals(HomeFragment.Page.HOME, home.page);
        assertTrue(menu.isHidden());
    }

    @Test
    public void readerAsksForTheCameraThenOpens() {
        openMenu();
        click(menu.binding.otherList, 2);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof BarcodeFragment);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(menu.binding.otherList, 2);
        BarcodeFragment reader = (BarcodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // Each toggle click flips toggleState and the button's selected state together.
        reader.binding.toggleButton.performClick();
        assertTrue(reader.toggleState && reader.binding.toggleButton.isSelected());
        reader.binding.toggleButton.performClick();
        assertFalse(reader.toggleState || reader.binding.toggleButton.isSelected());
        reader.binding.backButton.performClick();
        AppHost.settle();
        // After the back button the reader may still be removing or already detached, so either
        // state passes.
        assertTrue(reader.isRemoving() || !reader.isAdded());
    }

    @Test
    public void settingsKeepTheChoice() {
        openMenu();
        click(menu.binding.otherList, 3);
        RadioGroup group = activity.findViewById(R.id.auto_play_group);
        assertEquals("Wi-Fi only", ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText());
        ((RadioButton) group.getChildAt(0)).performClick();
        Context context = RuntimeEnvironment.getApplication();
        String stored = new CryptPrefs(context).appPrefs.getString(SettingsFragment.KEY_MOVIE_AUTO_PLAY, null);
        assertEquals(CryptPrefs.AutoPlaySetting.AUTO_PLAY, CryptPrefs.AutoPlaySetting.fromLabel(context, stored));

        // Going back and reopening settings rebuilds the radio group, so the checked "Auto play"
        // must come from the stored value, not from the old view.
        activity.onBackPressed();
        AppHost.settle();
        click(menu.binding.otherList, 3);
        group = activity.findViewById(R.id.auto_play_group);
        assertEquals("Auto play", ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText());
    }

    @Test
    public void noticeClearsTheBadgeAndNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("push_notification_incoming", true).commit();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.notify(1, new Notification());
        CryptPrefs.saveNotificationId(context, 1);
        openMenu();
        assertTrue(menu.headerBinding.badge.isSelected());

        // Clicking the header clears the badge and the flag, cancels the saved notification and
        // opens the notice page.
        menu.headerBinding.getRoot().performClick();
        assertFalse(menu.headerBinding.badge.isSelected());
        // The default of true means this passes only if false was actually stored under the key.
        assertFalse(menu.preferences.prefs.getBoolean("push_notification_incoming", true));
        assertEquals(0, shadowOf(manager).size());
        assertEquals("https://sp.artist-portal.example/notice", nextUrl());
    }
}
