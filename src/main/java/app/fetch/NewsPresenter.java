/*
 * Loads one page of news for a given type, taking it from NewsListCache when the page is already
 * held and from the network otherwise. Only types "1" and "-1" have a cache list (newsList and
 * backupNewsList), so any other type always goes to the network. Both sources feed the same chain:
 * work on the io scheduler, delivery on the main thread, and NewsCacheConsumer sees each page
 * before the four NewsList callbacks on this presenter.
 */
package app.fetch;

import app.config.AppConfig;
import app.data.MovieRepository;
import app.data.NewsListCache;
import app.view.NewsListView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter {
    public static final String TAG = "k0";
    public final MovieRepository api;
    public NewsListView view;

    public NewsPresenter(MovieRepository movieRepository) {
        this.api = movieRepository;
    }

    public void fetchNews(String start, String count, String newsType, boolean refresh) {
        Observable newsContentList;
        // The top flag is "1" only for type "1"; every other type sends null.
        String topFlag = newsType.equals("1") ? "1" : null;
        MovieRepository movieRepository = this.api;
        NewsListCache instance = NewsListCache.getInstance();
        // A refresh empties the matching cache list first, so the hasPage check below runs against
        // an empty list.
        if (refresh) {
            if (newsType.equals("1")) {
                List<EmtgNewsResponse> cached = instance.newsList;
                cached.clear();
            } else if (newsType.equals("-1")) {
                List<EmtgNewsResponse> cached = instance.backupNewsList;
                cached.clear();
            }
        }
        boolean hasPage = newsType.equals("1") ? instance.hasPage(instance.newsList, start, count) : newsType.equals("-1") ? instance.hasPage(instance.backupNewsList, start, count) : false;
        // Serve the page from the cache when it is already held there.
        if (hasPage) {
            List cachedPage = new ArrayList();
            if (newsType.equals("1")) {
                // Slicing holds the list's monitor, so it does not interleave with other code that
                // locks the same list.
                synchronized (instance.newsList) {
                    cachedPage = instance.slicePage(instance.newsList, start, count);
                }
            } else if (newsType.equals("-1")) {
                synchronized (instance.backupNewsList) {
                    cachedPage = instance.slicePage(instance.backupNewsList, start, count);
                }
            }
            // Observable.just emits the cached page once and completes, so the callbacks run just
            // as they do for a one-page network reply.
            newsContentList = Observable.just(cachedPage);
        } else {
            newsContentList = movieRepository.api.getNewsContentList("2.0.10", AppConfig.getAppId(), AppConfig.instance.platform, "", "v1", "89", "63", "3", "1", newsType, start, count, topFlag);
        }
        newsContentList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new NewsCacheConsumer(newsType)).subscribe(new NewsListNextConsumer(this), new NewsListErrorConsumer(this), new NewsListCompleteAction(this), new NewsListSubscribeConsumer(this));
    }
}
