/*
 * Tests for HomeFragment's paged top list run against one feed whose first page has ten items,
 * whose second has three, and whose third element is an object rather than a list of items.
 * startTop opens the app, finds the nested HOME fragment and waits for its nine rows. The tests
 * then read each TopListItem's position and kind, bind laid-out rows, load further pages with
 * fetchList, and count /api/top requests recorded by the server to tell network fetches from cache
 * hits. The news cache singleton is cleared before each test so no test reads a page cached by
 * another.
 */
package app.ui.content;

import static app.ui.content.HomeListAdapter.ContentKind.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.common.NetworkState;
import app.data.NewsListCache;
import app.ui.BaseListAdapter;
import app.ui.view.data.binding.HomeHeaderLayoutBinding;
import app.ui.view.data.binding.HomeVerticalContentLayoutBinding;
import app.ui.view.data.binding.PhotoContentDetailLayoutBinding;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTopListTest {
    private static ApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // Items 2 and 3 get icon kind 5 and the others 1, and only item 2 is logged_in. Item 1
            // adds an end_time, item 6 a player_url, and item 2 two images, the first with a
            // relative path.
            first.append(i > 1 ? "," : "").append(item(i, i == 2 || i == 3 ? 5 : 1, i == 2 ? 1 : 0,
                    i == 1 ? ",\"end_time\":\"2024-01-02\"" : i == 6 ? ",\"player_url\":\"https://detail.test/6.mp4\""
                    : i == 2 ? ",\"images\":[{\"image\":\"/p/1.jpg\",\"title\":\"Photo A\"},"
                    + "{\"image\":\"https://img.test/2.jpg\",\"title\":\"Photo B\"}]" : ""));
        }
        // The third page is the object {"broken":1}; the third fetchList in
        // aFailedPageShowsTheGenericErrorAndEndsTheFetch asks for it and expects the generic
        // error.
        server = AppHost.serve("{\"top\":[[" + first + "],[" + item(11, 1, 0, "") + "," + item(12, 1, 0, "") + ","
                + item(13, 1, 0, "") + "],{\"broken\":1}], \"white_list\":[{\"url\":\"https://example.com/\",\"type\":\"1\"}],"
                + "\"version\":{\"latest\":\"2.0.10\",\"oldest_supported\":\"2.0.0\"}}");
    }

    /**
     * Builds one item's JSON with all values quoted; extra is appended as is, so it must be empty
     * or start with a comma.
     */
    private static String item(int i, int iconKind, int loggedIn, String extra) {
        return "{\"index\":\"" + i + "\",\"icon_kind_id\":\"" + iconKind + "\",\"logged_in\":\"" + loggedIn
                + "\",\"category_name\":\"Cat " + i + "\",\"title\":\"Item " + i + "\",\"start_time\":\"2024-01-01\","
                + "\"detail_url\":\"https://detail.test/" + i + "\",\"thumbnail\":\"https://example.com/t.jpg\"" + extra + "}";
    }

    @Before
    public void reset() {
        NewsListCache.instance = null;
    }

    private static HomeFragment startTop() {
        MainActivity activity = AppHost.start();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HOME");
        HomeFragment top = (HomeFragment) home.getChildFragmentManager().findFragmentByTag("HOME");
        // Ten items give nine rows because item 8 is the second half of item 7's vertical row and
        // has no row of its own.
        AppHost.waitFor(() -> top.items.size() >= 9);
        return top;
    }

    private static List<String> topRequests() {
        // Only top-list request paths count, so fetches of other endpoints during start-up do not
        // change the totals compared below.
        return server.requests.stream().filter(r -> r.startsWith("/api/top")).collect(Collectors.toList());
    }

    /**
     * Lists rows from index from as "position kind" strings, so a page appended later can be
     * checked on its own.
     */
    private static List<Object> rows(HomeFragment top, int from) {
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < top.items.size(); i++) {
            TopListItem item = (TopListItem) top.items.get(i);
            rows.add(item.position + " " + item.kind);
        }
        return rows;
    }

    private static RecyclerView laidOut(HomeFragment top) {
        // Idling the main looper for 100 ms lets the RecyclerView lay out, so view holders exist
        // for the visible positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return top.listLayout.recyclerView;
    }

    private static ViewDataBinding row(RecyclerView list, int position) {
        return ((BaseListAdapter.Holder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void pagesAreLaidOutByPositionOnTheGridAndTheMovieRowTakesTheFocus() {
        HomeFragment top = startTop();
        assertEquals(Arrays.asList("1 " + HOME_LARGE_BANNER_CONTENT, "2 " + HOME_SHOW_ICON_CONTENT,
                "3 " + HOME_NEXT_LIVE_BANNER_CONTENT, "4 " + HOME_SHOW_ICON_CONTENT, "5 " + HOME_MEDIUM_BANNER_CONTENT,
                "6 " + HOME_MOVIE_CONTENT, "7 " + HOME_VERTICAL_CONTENT, "9 " + HOME_SHOW_ICON_CONTENT,
                "10 " + HOME_SHOW_ICON_CONTENT), rows(top, 0));
        RecyclerView list = laidOut(top);
        HomeHeaderLayoutBinding banner = (HomeHeaderLayoutBinding) row(list, 0);
        // With an end_time the date line joins start and end with an en dash: start 2024-01-01 and
        // end 2024-01-02 give "2024-01-01 – 2024-01-02".
        assertEquals("Item 1 Cat 1 2024-01-01 – 2024-01-02", banner.homeItemTitle.getText() + " "
                + banner.homeItemCategory.getText() + " " + banner.homeItemDate.getText());

        // Scrolling to position 6 brings the movie row (adapter position 5, item 6) into view, and
        // it becomes the selected row.
        list.smoothScrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        laidOut(top);
        assertTrue(list.findViewHolderForAdapterPosition(5).itemView.isSelected());
        HomeVerticalContentLayoutBinding pair = (HomeVerticalContentLayoutBinding) row(list, 6);
        assertEquals("Item 7 Item 8", pair.firstItem.homeItemTitle.getText() + " " + pair.secondItem.homeItemTitle.getText());

        // The second page adds three rows, taking the count from 9 to 12, and the last top request
        // carries page=2.
        top.fetchList();
        AppHost.waitFor(() -> top.items.size() == 12);
        List<String> asked = topRequests();
        assertTrue(asked.get(asked.size() - 1).contains("page=2"));
        assertEquals(Arrays.asList("11 " + HOME_SHOW_ICON_CONTENT, "12 " + HOME_MEDIUM_BANNER_CONTENT,
                "13 " + HOME_SHOW_ICON_CONTENT), rows(top, 9));
        // Six rows, each filling the 3 columns.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) top.layoutManager).getSpanSizeLookup();
        // Twelve rows spanning 18 columns make six full rows of 3, and getSpanGroupIndex(11, 3) of
        // 5 puts the last row in the sixth group.
        int columns = 0;
        for (int i = 0; i < 12; i++) {
            columns += spans.getSpanSize(i);
        }
        assertEquals(18, columns);
        assertEquals(5, spans.getSpanGroupIndex(11, 3));
    }

    @Test
    public void aPageFetchedAgainComesFromTheCacheUntilAReload() {
        HomeFragment top = startTop();
        top.fetchList();
        AppHost.waitFor(() -> top.items.size() == 12);
        int asked = topRequests().size();

        // With page 2 already cached, the fetch appends its three rows again, giving 15 rows
        // without a new request.
        top.tabIndex = 1; // page 2 asked for again
        top.fetchList();
        AppHost.waitFor(() -> top.items.size() == 15);
        assertEquals(asked, topRequests().size());

        // reload drops the rows back to the nine of page 1, costs exactly one new request and
        // leaves the cache with no entries.
        top.reload();
        AppHost.waitFor(() -> top.items.size() == 9);
        assertEquals(asked + 1, topRequests().size());
        assertEquals(0, NewsListCache.getInstance().entries.size());
    }

    @Test
    public void clicksOpenTheDetailUrlOrTheGallery() {
        HomeFragment top = startTop();
        RecyclerView list = laidOut(top);
        ShadowActivity activity = shadowOf(top.requireActivity());
        // Row 0 is item 1, a plain item, so its click starts a view intent for its detail URL.
        row(list, 0).getRoot().performClick();
        assertEquals("https://detail.test/1", activity.getNextStartedActivity().getDataString());
        // A gallery of a user not logged in opens its URL.
        row(list, 2).getRoot().performClick();
        Intent gallery = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://detail.test/3", gallery.getAction() + " " + gallery.getDataString());

        // Item 2 is logged in and has images, so its click starts no activity and shows a
        // PhotoDetailDialog in the content container instead.
        row(list, 1).getRoot().performClick();
        AppHost.settle();
        assertEquals(null, activity.getNextStartedActivity());
        PhotoDetailDialog dialog = (PhotoDetailDialog) top.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.content_container);
        // Binds the dialog's existing view so its title, date and photo list can be read.
        PhotoContentDetailLayoutBinding shown = new PhotoContentDetailLayoutBinding(null, dialog.requireView());
        assertEquals("Item 2 2024-01-01 Photo A Photo B", shown.photoDetailTitle.getText() + " "
                + shown.photoDetailDate.getText() + " " + photoTitle(shown, 0) + " " + photoTitle(shown, 1));
        @SuppressWarnings("unchecked")
        List<PhotoItem> photos = (List<PhotoItem>) dialog.requireArguments().getSerializable("photo_detail_images");
        // The relative image path is resolved against the example.com host, while the absolute one
        // is passed on unchanged.
        assertEquals("https://example.com/p/1.jpg https://img.test/2.jpg", photos.get(0).image + " " + photos.get(1).image);

        // Each of the two items of a vertical row opens its own URL.
        list.scrollToPosition(6);
        // Lays out after the scroll so the view holder for position 6 exists.
        laidOut(top);
        ((HomeVerticalContentLayoutBinding) row(list, 6)).secondItem.getRoot().performClick();
        assertEquals("https://detail.test/8", activity.getNextStartedActivity().getDataString());
    }

    private static CharSequence photoTitle(PhotoContentDetailLayoutBinding shown, int index) {
        // Reads the title of the photo list child at index; the list must already be laid out for
        // that child to exist.
        return ((TextView) shown.photoDetailList.getChildAt(index).findViewById(R.id.photo_title)).getText();
    }

    @Test
    public void offlineLoadsPlaceholderRows() {
        // Offline, the fragment builds placeholder rows without asking the server: every row is
        // INVALID except position 7, which is an invalid vertical row. The positions run 1 to 11
        // with 8 skipped.
        NetworkState.current = NetworkState.OFFLINE;
        int asked = topRequests().size();
        HomeFragment top = startTop();
        List<Object> expected = new ArrayList<>();
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 7, 9, 10, 11}) {
            expected.add(i + " " + (i == 7 ? HOME_INVALID_VERTICAL_CONTENT : INVALID));
        }
        assertEquals(expected, rows(top, 0));
        assertEquals(asked, topRequests().size());
        // Laying out binds the placeholder rows; the test needs only that this completes.
        laidOut(top);
    }

    @Test
    public void aFailedPageShowsTheGenericErrorAndEndsTheFetch() {
        HomeFragment top = startTop();
        top.fetchList();
        AppHost.waitFor(() -> top.items.size() == 12);
        // Resetting the toast shadow makes the count below see only the toast raised by the
        // failing page.
        ShadowToast.reset();
        top.fetchList();
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(top.getString(R.string.emtg_error_generic_message), ShadowToast.getTextOfLatestToast());
        int asked = topRequests().size();
        top.fetchList();
        // A further fetchList sends exactly one new request, so the failed fetch ended instead of
        // leaving the list stuck in a fetch.
        AppHost.waitFor(() -> topRequests().size() == asked + 1);
    }
}
