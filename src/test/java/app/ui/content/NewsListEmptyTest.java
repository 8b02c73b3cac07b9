/*
 * Checks the news list's empty state: the first page shows the empty view, and the cache ends up
 * holding no news.
 */
package app.ui.content;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.NewsListCache;
import jp.co.jalmevel.emtgapp.AppHost;

@RunWith(RobolectricTestRunner.class)
public class NewsListEmptyTest {

    @BeforeClass
    public static void serve() throws Exception {
        // Only a news item that is not on top: the list's page comes back as [null].
        AppHost.serve("{\"news\": [{\"news_type\": \"1\", \"top\": \"0\", \"title\": \"Old\"}]}");
    }

    @Test
    public void emptyAnswerShowsEmptyState() {
        // Clearing the cache makes the page come from the server rather than from another test's
        // cached page.
        NewsListCache.instance = null;
        NewsListFragment news = NewsListTest.openNews(0);
        AppHost.waitFor(() -> news.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, NewsListCache.getInstance().newsList.size());
    }
}
