/*
 * Holds in-memory news and top-screen lists in a lazily created singleton and pages through a
 * cached news list. slicePage and hasPage share the 1-based page arithmetic, start = (page - 1) *
 * limit, so hasPage tells whether slicePage would find anything; appendCached marks items as
 * cached as they are added to a list.
 */
package app.data;

import logging.core.LogHub;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

public class NewsListCache {

    public List<EmtgNewsResponse> newsList = new ArrayList<>();
    public List<EmtgNewsResponse> backupNewsList = new ArrayList<>();

    /**
     * getInstance creates it on first use without locking.
     */
    public static NewsListCache instance = null;
    public List< EmtgTopResponse> topList = new ArrayList<EmtgTopResponse>();
    /**
     * Pairs a lookup key with its top-screen items; findEntry searches entries by this key.
     */
    public static class TopEntry {
        public TopEntry(String key, List<EmtgTopResponse> data){
            this.key = key;
            this.items = data;
        }

        public String key;
        public List<EmtgTopResponse> items;
    }
    public List< TopEntry> entries = new ArrayList<>();



    public static NewsListCache getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new NewsListCache();
            return instance;
        }
    }

    public final List<EmtgNewsResponse> slicePage(final List<EmtgNewsResponse> list, final String paramPage, final String paramLimit) {
        List<EmtgNewsResponse> slicedData = new ArrayList<>();
        try {
            // Example: page "3" and limit "10" give start 20, so indices 20 to 29 are copied; with
            // 25 items only 20 to 24 are returned.
            int page = Integer.valueOf(paramPage);
            int limit = Integer.valueOf(paramLimit);
            int start = (page - 1) * limit;

            int counter = 0;
            int index = start + counter;

            // Stops early at the end of the list, so a short last page is returned rather than an
            // error.
            while (counter < limit) {

                if (index < list.size()) {
                    slicedData.add(list.get(index));
                    counter++;
                    index = start + counter;
                } else {
                    LogHub.debug("no more cache list");
                    break;
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric page or limit is logged and yields an empty list.
            LogHub.error(e.toString());
        } catch (Throwable e) {
            // その他の例外は無視し、取得できた分だけを返す
        }
        return slicedData;
    }

    /**
     * Returns the first entry whose key equals the argument, or null; the key must not be null,
     * since equals is called on it.
     */
    public final TopEntry findEntry(final String key){
        if(entries != null){
            for(TopEntry entry : entries){
                if(key.equals(entry.key)){
                    return entry;
                }
            }
        }
        return null;
    }

    public final boolean hasPage(final List<EmtgNewsResponse> list, final String paramPage, final String paramLimit) {
        try {
            int page = Integer.valueOf(paramPage);
            int limit = Integer.valueOf(paramLimit);
            int start = (page - 1) * limit;

            // Example: 25 items with limit 10 give true for page 3 (start 20) and false for page 4
            // (start 30); a null list is always false.
            if(list == null || start >= list.size()){
                return false;
            }

            return true;
        } catch (NumberFormatException e) {
            LogHub.error(e.toString());
        } catch (Throwable e) {
            // その他の例外は無視し、ページ無しとして扱う
        }
        return false;
    }

    /**
     * Flags each non-null response in src as cached, then appends all of src, nulls included, to
     * dst; src's items are changed in place.
     */
    public final void appendCached(final List<EmtgNewsResponse> src, final List<EmtgNewsResponse> dst){
        List<EmtgNewsResponse> responseList = src;
        for (EmtgNewsResponse response : responseList) {
            if (response != null) {
                response.setMyCached(true);
            }
        }
        dst.addAll(responseList);
    }

}
