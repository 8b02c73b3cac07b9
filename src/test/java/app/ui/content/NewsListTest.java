/*
 * Tests for the news list open the NEWS page of the HOME tab against a feed of fourteen items and
 * check the paged /api/news requests, row binding, detail intents, cache reuse, reload on reselect
 * and re-adding the fragment. openNews, also used by NewsListEmptyTest, waits for both a row count
 * and loading to end. newsRequests counts requests to tell network fetches from cache hits. reset
 * clears the cache singleton, the white list and the recorded requests before each test.
 */
package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.config.AppConfig;
import app.data.NewsListCache;
import app.ui.view.data.binding.NewsContentLayoutBinding;
import jp.co.jalmevel.emtgapp.AppHost;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    private static ApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // 12 top news of type "1" (pages of 10), one not on top and one of type "2" that the list leaves out.
        StringBuilder news = new StringBuilder("{\"news\": [");
        for (int i = 1; i <= 14; i++) {
            // Item 14 gets type 2 and item 13 top 0; items 1 to 12 are type 1 on top, so the list
            // has 10 rows after page 1 and 12 after page 2.
            news.append(i > 1 ? "," : "").append("{\"news_type\": \"").append(i == 14 ? 2 : 1)
                    .append("\", \"top\": \"").append(i == 13 ? 0 : 1).append("\", \"index\": \"").append(i)
                    .append("\", \"category_name\": \"Live\", \"title\": \"News ").append(i)
                    .append("\", \"start_time\": \"2024-03-01 10:00\", \"place\": \"Hall ").append(i)
                    .append("\", \"detail_url\": \"https://news.test/").append(i).append("\"}");
        }
        server = AppHost.serve(news.append("]}").toString());
    }

    /** Shows the NEWS page of a started app and waits for its first page. */
    static NewsListFragment openNews(int rows) {
        MainActivity activity = AppHost.start();
        activity.selectTab(CustomBottomNavigationViewBar.Item.HOME, 1);
        NewsListFragment news = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("HOME").getChildFragmentManager().findFragmentByTag("NEWS");
        // The row count alone is not enough, since rows can already be present while a load is
        // still running; loading must also be GONE.
        AppHost.waitFor(() -> news.listAdapter.getItemCount() == rows
                && news.loadingView.getVisibility() == View.GONE);
        return news;
    }

    static long newsRequests() {
        return server.requests.stream().filter(r -> r.startsWith("/api/news")).count();
    }

    @Before
    public void reset() {
        NewsListCache.instance = null;
        AppConfig.instance.whiteList.clear();
        server.requests.clear();
    }

    @Test
    public void showsPageFromServerAndOpensDetail() {
        NewsListFragment news = openNews(10);
        // The first request filters by news_type=1 and asks for start 1 with count 10.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/api/news")
                && r.contains("news_type=1") && r.contains("start=1&count=10")));
        RecyclerView list = news.listLayout.recyclerView;
        // Measuring and laying out by hand at 480 by 2000 creates view holders for the first rows
        // so the binding can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        NewsContentLayoutBinding binding = (NewsContentLayoutBinding) ((app.ui.BaseListAdapter.Holder) row).binding;
        assertEquals("News 1", binding.newsTitle.getText().toString());
        assertEquals("Live", binding.newsCategory.getText().toString());
        assertEquals("2024-03-01 10:00", binding.newsStartTime.getText().toString());
        assertEquals("Hall 1", binding.newsPlace.getText().toString());
        assertEquals(View.GONE, news.emptyView.getVisibility());

        // Clicking the row starts a view intent for news 1's detail URL.
        row.itemView.performClick();
        Intent intent = Shadows.shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://news.test/1", intent.getDataString());
    }

    @Test
    public void endOfListAsksForNextPage() {
        NewsListFragment news = openNews(10);
        // Reaching the last row of page 1 asks for start=2, adding the two remaining news.
        news.listLayout.recyclerView.smoothScrollToPosition(9);
        AppHost.waitFor(() -> news.listAdapter.getItemCount() == 12);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("start=2&count=10")));
    }

    @Test
    public void pageInCacheMakesNoRequest() {
        openNews(10);
        assertEquals(1, newsRequests());
        // The second openNews starts a new activity, but the page comes from NewsListCache; the
        // settle gives any late request time to show up before the count is checked.
        openNews(10);
        AppHost.settle();
        assertEquals(1, newsRequests());
    }

    @Test
    public void reselectingHomeReloadsThePage() {
        NewsListFragment news = openNews(10);
        ((MainActivity) news.getActivity()).binding.bottomNavigation.getCell(CustomBottomNavigationViewBar.Item.HOME).performClick();
        AppHost.waitFor(() -> newsRequests() == 2 && news.loadingView.getVisibility() == View.GONE);
        assertEquals(10, news.listAdapter.getItemCount());
        assertEquals(10, NewsListCache.getInstance().newsList.size());
    }

    @Test
    public void addedAgainTheListTakesItsNextPage() {
        NewsListFragment news = openNews(10);
        FragmentManager manager = news.getParentFragmentManager();
        // Removing and re-adding with commitNow rebuilds the view at once, and the fragment then
        // asks for page 2, taking it from 10 rows to 12.
        manager.beginTransaction().remove(news).commitNow();
        manager.beginTransaction().add(R.id.main_container, news, "NEWS").commitNow();
        AppHost.waitFor(() -> news.listAdapter.getItemCount() == 12);
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("start=2&count=10")));
    }
}
