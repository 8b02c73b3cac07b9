/*
 * Holds one news item as Gson reads it, with its body, place, two pairs of times and its links,
 * all as the server's text; myCached is the one value set in the app.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

/** One news item. myCached is a local flag, not part of the JSON. */
public class EmtgNewsResponse {
    @SerializedName("index")
    private String index;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    /**
     * Two separate time pairs follow, start/end and event start/end, each kept unparsed as sent.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("event_start_time")
    private String eventStartTime;
    @SerializedName("event_end_time")
    private String eventEndTime;
    @SerializedName("place")
    private String place;
    @SerializedName("detail_url")
    private String detailUrl;
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * transient makes Gson skip it on read and write, so it is false after parsing until
     * setMyCached changes it.
     */
    private transient boolean myCached;

    public String getIndex() { return index; }
    public String getCategoryName() { return categoryName; }
    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getEventStartTime() { return eventStartTime; }
    public String getEventEndTime() { return eventEndTime; }
    public String getPlace() { return place; }
    public String getDetailUrl() { return detailUrl; }
    public String getThumbnail() { return thumbnail; }
    public boolean isMyCached() { return myCached; }
    public void setMyCached(boolean myCached) { this.myCached = myCached; }
}
