/*
 * Mirrors the whitelist reply's nesting with one static class per JSON level, so Gson can build
 * each without an enclosing instance. Any level whose key is absent is null, so callers check
 * getApp() and getWhiteList() before reading items.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The URLs that may open inside the app: {"app": {"white_list": {"items": [{url, type}]}}}. */
public class EmtgWhiteListResponse {
    @SerializedName("app")
    private App app;

    public App getApp() { return app; }

    public static class App {
        @SerializedName("white_list")
        private WhiteList whiteList;

        public WhiteList getWhiteList() { return whiteList; }

        public static class WhiteList {
            @SerializedName("items")
            private List<Item> items;

            public List<Item> getItems() { return items; }

            public static class Item {
                @SerializedName("url")
                private String url;
                /**
                 * Kept as the server's text; nothing here parses it.
                 */
                @SerializedName("type")
                private String type;

                public String getUrl() { return url; }
                public String getType() { return type; }
            }
        }
    }
}
