/*
 * Copies a freshly fetched news list into the shared NewsListCache singleton. The cacheType string
 * given at construction chooses the backup list or the main list. Lists already flagged as cached
 * are skipped, so data read back from the cache is not appended again.
 */
package app.fetch;

import app.data.NewsListCache;

import io.reactivex.functions.Consumer;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import logging.core.LogHub;

public final class NewsCacheConsumer implements Consumer<List<EmtgNewsResponse>> {

    public final String cacheType;

    public NewsCacheConsumer(String str) {
        this.cacheType = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(List<EmtgNewsResponse> list) {
        String status = this.cacheType;
        LogHub.debug("fetchNewsList doOnNext()");
        // Only the first element's flag is checked for the whole list. A null first element skips
        // caching.
        if (list.get(0) != null && !list.get(0).isMyCached()) {
            NewsListCache instance = NewsListCache.getInstance();
            // "-1" targets backupNewsList, "1" targets newsList, and other values cache nothing.
            // Each append holds the target list's monitor.
            switch (status) {
                case "-1":
                    synchronized (instance.backupNewsList) {
                        instance.appendCached(list, instance.backupNewsList);
                    }
                    return;
                case "1":
                    synchronized (instance.newsList) {
                        instance.appendCached(list, instance.newsList);
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
