/*
 * Caches a freshly fetched top list in the shared NewsListCache singleton, marking each non-null
 * response as cached before storing it. An empty or null cacheType stores the list in topList, and
 * only while topList is still empty. Any other key appends a new TopEntry that pairs the key with
 * the list. Lists whose first element is null or already marked cached are ignored.
 */
package app.fetch;

import android.text.TextUtils;

import app.data.NewsListCache;

import io.reactivex.functions.Consumer;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

import logging.core.LogHub;

public final class TopListCacheConsumer implements Consumer<List<EmtgTopResponse>> {

    public final String cacheType;

    public TopListCacheConsumer(String str) {
        this.cacheType = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(List<EmtgTopResponse> list) {
        String key = this.cacheType;
        LogHub.debug("fetchTopList doOnNext()");
        if (list.get(0) != null && !list.get(0).isMyCached()) {
            if (TextUtils.isEmpty(key)) {
                NewsListCache instance = NewsListCache.getInstance();
                synchronized (instance.topList) {
                    List<EmtgTopResponse> saves = instance.topList;
                    // Only the first batch is kept here: once topList holds anything, later
                    // unkeyed results are dropped rather than merged.
                    if (saves.isEmpty()) {
                        for (EmtgTopResponse response : list) {
                            if (response != null) {
                                response.setMyCached(true);
                            }
                        }
                        saves.addAll(list);
                    }
                }
                return;
            }
            NewsListCache instance2 = NewsListCache.getInstance();
            // Keyed entries are appended without checking for an existing key, so caching the same
            // key twice adds two TopEntry objects.
            synchronized (instance2.entries) {
                for (EmtgTopResponse response2 : list) {
                    if (response2 != null) {
                        response2.setMyCached(true);
                    }
                }
                NewsListCache.TopEntry topEntry = new NewsListCache.TopEntry(key, list);
                instance2.entries.add(topEntry);
            }
        }
    }
}
