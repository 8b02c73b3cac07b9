/*
 * Holds one movie as Gson reads it: category, title, start time, player and detail URLs and
 * thumbnail, all as the server's text.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

/** One movie. myCached is a local flag, not part of the JSON. */
public class EmtgMovieResponse {
    @SerializedName("index")
    private String index;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Text, not a boolean, like the other values here.
     */
    @SerializedName("logged_in")
    private String loggedIn;
    @SerializedName("title")
    private String title;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("player_url")
    private String playerUrl;
    @SerializedName("detail_url")
    private String detailUrl;
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * transient makes Gson skip it when reading and writing, so a parsed movie starts with it
     * false.
     */
    private transient boolean myCached;

    public String getIndex() { return index; }
    public String getCategoryName() { return categoryName; }
    public String getLoggedIn() { return loggedIn; }
    public String getTitle() { return title; }
    public String getStartTime() { return startTime; }
    public String getPlayerUrl() { return playerUrl; }
    public String getDetailUrl() { return detailUrl; }
    public String getThumbnail() { return thumbnail; }
    public boolean isMyCached() { return myCached; }
}
