/*
 * Tests for MovieListFragment, reached as the MOVIE child of the HOME tab, run against a feed of
 * three movies and three categories, one of which has no movies. They check the paged /api/movies
 * query strings, the category picker shown over the list, rows bound from movie fields, the dummy
 * row that ends the list, placeholder rows on error or empty results, and what a re-added fragment
 * keeps. setUp clears the recorded requests and the white list so request checks see only the
 * current test.
 */
package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.config.AppConfig;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MovieListTest {
    /**
     * Movies 1 and 3 are in category 1 and movie 2 in category 2; category 3 has no movie.
     */
    private static final String JSON = "{\"movies\": ["
            + movie("1", "1", "Live") + "," + movie("2", "2", "Talk") + "," + movie("3", "1", "Live")
            + "], \"categories\": [{\"category_id\": \"1\", \"category_name\": \"Live\"},"
            + " {\"category_id\": \"2\", \"category_name\": \"Talk\"}, {\"category_id\": \"3\", \"category_name\": \"Empty\"}]}";

    private static ApiServer server;
    private MainActivity activity;

    /**
     * The start time is "2024-02-0" followed by n, so n must be a single digit to form a date.
     */
    private static String movie(String n, String categoryId, String categoryName) {
        return "{\"category_id\": \"" + categoryId + "\", \"index\": \"" + n + "\", \"category_name\": \""
                + categoryName + "\", \"logged_in\": \"0\", \"title\": \"Movie " + n + "\", \"start_time\": \"2024-02-0"
                + n + " 10:00\", \"player_url\": \"\", \"detail_url\": \"https://movies.example.net/" + n
                + "\", \"thumbnail\": \"\"}";
    }

    @BeforeClass
    public static void serve() throws Exception {
        server = AppHost.serve(JSON);
    }

    @Before
    public void setUp() {
        AppConfig.instance.whiteList.clear();
        server.requests.clear();
    }

    /** Starts the app, opens the MOVIE page and waits for its first page. */
    private MovieListFragment openMovies() {
        activity = AppHost.start();
        // Page index 2 of the HOME tab is the MOVIE page.
        activity.selectTab(CustomBottomNavigationViewBar.Item.HOME, 2);
        MovieListFragment fragment = (MovieListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("HOME").getChildFragmentManager().findFragmentByTag("MOVIE");
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 3);
        return fragment;
    }

    private static View row(MovieListFragment fragment, int position) {
        return fragment.listLayout.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean requested(String part) {
        // A request counts only if its path starts with /api/movies? and contains part anywhere in
        // the query.
        return server.requests.stream().anyMatch(r -> r.startsWith("/api/movies?") && r.contains(part));
    }

    /** Picks a label of the category list as a tap on it does. */
    private static void pick(MovieListFragment fragment, int position) {
        // The header click opens the panel first; performItemClick then passes position as both
        // position and id, with no view.
        fragment.getView().findViewById(R.id.blog_sort_base).performClick();
        fragment.sortListView.performItemClick(null, position, position);
    }

    @Test
    public void firstPageComesWithItsCategories() {
        MovieListFragment fragment = openMovies();
        // The first page starts at 1 with count 10 and has no category filter.
        assertTrue(requested("start=1&count=10") && !requested("category_id"));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/api/categories?")));
        // "All members" is always label 0 and the served categories follow in order, so a pick at
        // position n filters by the nth category.
        assertEquals(Arrays.asList("All members", "Live", "Talk", "Empty"), fragment.sortLabels);
        assertEquals("All members", fragment.sortTitleView.getText().toString());
        View first = row(fragment, 0);
        assertEquals("Movie 1", text(first, R.id.video_content_title));
        assertEquals("Live", text(first, R.id.video_content_category));
        assertEquals("2024-02-01 10:00", text(first, R.id.video_content_start_time));
    }

    @Test
    public void sortHeaderOpensClosesAndPicksCategory() {
        MovieListFragment fragment = openMovies();
        // The panel that shows and hides is the grandparent of the list view; it starts INVISIBLE.
        View sortList = (View) fragment.sortListView.getParent().getParent();
        assertEquals(View.INVISIBLE, sortList.getVisibility());
        fragment.getView().findViewById(R.id.blog_sort_base).performClick();
        assertEquals(View.VISIBLE, sortList.getVisibility());
        fragment.getView().findViewById(R.id.sort_category_close_ic).performClick();
        assertEquals(View.INVISIBLE, sortList.getVisibility());

        // Picking position 2 closes the panel, shows "Talk", marks index 2 and refetches page 1
        // with category_id=2, which yields only movie 2.
        pick(fragment, 2);
        assertEquals(View.INVISIBLE, sortList.getVisibility());
        assertEquals("Talk", fragment.sortTitleView.getText().toString());
        assertEquals(2, fragment.sortAdapter.selectedIndex);
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertTrue(requested("category_id=2&start=1&count=10"));
        assertEquals("Movie 2", ((ContentItem) fragment.adapter.getItem(0)).content.title);

        // Position 0 clears the category filter and brings the three movies back.
        pick(fragment, 0);
        assertNull(fragment.categoryId);
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 3);
    }

    @Test
    public void endOfListAddsOneDummyRow() {
        MovieListFragment fragment = openMovies();
        RecyclerView list = fragment.listLayout.recyclerView;
        // Each scroll to the end asks for start=2 once more, so after scroll i there are exactly i
        // such requests, while the count stays 4: three movies plus a single dummy row.
        for (int i = 1; i <= 2; i++) {
            list.smoothScrollBy(0, 2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Copied into an effectively final local so the lambda can read it.
            int requests = i;
            AppHost.waitFor(() -> server.requests.stream().filter(r -> r.contains("start=2&count=10")).count() == requests);
            AppHost.settle();
            assertEquals(4, fragment.adapter.getItemCount());
        }
        assertEquals(MovieListAdapter.ContentType.VIDEO_DUMMY_CONTENT,
                ((ContentItem) fragment.adapter.getItem(3)).contentType);
    }

    @Test
    public void clickOpensDetailUrl() {
        MovieListFragment fragment = openMovies();
        // Row 1 is movie 2, whose detail URL is started as a view intent.
        row(fragment, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://movies.example.net/2", intent.getDataString());
    }

    /**
     * Five INVALID rows replace the list on error or on an empty answer.
     */
    private static void assertPlaceholders(MovieListFragment fragment) {
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            assertEquals(MovieListAdapter.ContentType.INVALID, ((ContentItem) fragment.adapter.getItem(i)).contentType);
        }
    }

    @Test
    public void errorGivesPlaceholdersAndTheNextPickFetchesAgain() throws Exception {
        MovieListFragment fragment = openMovies();
        AppHost.settle();
        // The port is kept so the server can be started again on it and the app's base URL keeps
        // working.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            pick(fragment, 1);
            assertPlaceholders(fragment);
        } finally {
            // Restarting in finally leaves a running server for the following steps and tests even
            // if the placeholder check fails.
            server = AppHost.serve(JSON, port);
        }
        // Once the server is back, picking a category fetches again and shows movie 2.
        pick(fragment, 2);
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("Movie 2", ((ContentItem) fragment.adapter.getItem(0)).content.title);
    }

    @Test
    public void emptyCategoryDropsThePreviousRows() {
        MovieListFragment fragment = openMovies();
        // Category 3 has no movies, so the three earlier rows are replaced by placeholders rather
        // than kept, and the title still changes.
        pick(fragment, 3);
        assertPlaceholders(fragment);
        assertEquals("Empty", fragment.sortTitleView.getText().toString());
    }

    @Test
    public void addedAgainTheListBuildsItsHeaderAndTakesRows() {
        MovieListFragment fragment = openMovies();
        pick(fragment, 2);
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 1);
        FragmentManager manager = fragment.getParentFragmentManager();
        // commitNow runs each transaction at once, so the view is destroyed and built again before
        // the checks below.
        manager.beginTransaction().remove(fragment).commitNow();
        manager.beginTransaction().add(R.id.main_container, fragment, "MOVIE").commitNow();
        // sortTitleView and sortListView must point into the new view, and the title keeps "Talk"
        // from the earlier pick.
        assertEquals(fragment.sortTitleView, fragment.getView().findViewById(R.id.blog_sort_category_title));
        assertEquals("Talk", fragment.sortTitleView.getText().toString());
        assertEquals(fragment.getView().findViewById(R.id.sort_category_List_base), fragment.sortListView.getParent());
        // The next page of the category, empty, ends the list with its dummy row.
        AppHost.waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertTrue(requested("category_id=2&start=2&count=10"));
    }
}
