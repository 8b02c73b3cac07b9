/*
 * Holds one item of the home top list, whose kind is given by content_type_id and whose fields
 * cover news, live and gallery items alike: times, URLs, a next-live flag and a list of Images.
 * Gson fills it from JSON with every scalar as text; the long constructor builds the same shape in
 * code, and myCached is the one value the app sets itself.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One item of the home top list. myCached is a local flag, not part of the JSON. */
public class EmtgTopResponse {
    @SerializedName("index")
    private String index;
    /**
     * Text naming the item's kind; keys a given item lacks leave their fields null.
     */
    @SerializedName("content_type_id")
    private String contentTypeId;
    @SerializedName("icon_kind_id")
    private String iconKindId;
    /**
     * loggedIn and memberOnly are separate keys, both kept as the server's text.
     */
    @SerializedName("logged_in")
    private String loggedIn;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("body")
    private String body;
    @SerializedName("place")
    private String place;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("event_start_time")
    private String eventStartTime;
    @SerializedName("event_end_time")
    private String eventEndTime;
    @SerializedName("player_url")
    private String playerUrl;
    @SerializedName("detail_url")
    private String detailUrl;
    /**
     * A flag kept as text, not a boolean.
     */
    @SerializedName("next_live_exists")
    private String nextLiveExists;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Null when the JSON has no images key; each element is one Images object.
     */
    @SerializedName("images")
    private List<Images> images;
    @SerializedName("member_only")
    private String memberOnly;

    /**
     * transient makes Gson skip it both ways, so a parsed item starts with it false until
     * setMyCached.
     */
    private transient boolean myCached;

    /**
     * Parameters follow the field order, and two adjacent String arguments swapped still compile,
     * so check the order when adding a field.
     */
    public EmtgTopResponse(String index, String contentTypeId, String iconKindId, String loggedIn,
                           String categoryName, String title, String subTitle, String body,
                           String place, String startTime, String endTime, String eventStartTime,
                           String eventEndTime, String playerUrl, String detailUrl,
                           String nextLiveExists, String thumbnail, List<Images> images,
                           String memberOnly) {
        this.index = index;
        this.contentTypeId = contentTypeId;
        this.iconKindId = iconKindId;
        this.loggedIn = loggedIn;
        this.categoryName = categoryName;
        this.title = title;
        this.subTitle = subTitle;
        this.body = body;
        this.place = place;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventStartTime = eventStartTime;
        this.eventEndTime = eventEndTime;
        this.playerUrl = playerUrl;
        this.detailUrl = detailUrl;
        this.nextLiveExists = nextLiveExists;
        this.thumbnail = thumbnail;
        // The list is stored as passed, so later changes by the caller show through getImages.
        this.images = images;
        this.memberOnly = memberOnly;
    }

    public String getIndex() { return index; }
    public String getContentTypeId() { return contentTypeId; }
    public String getIconKindId() { return iconKindId; }
    public String getLoggedIn() { return loggedIn; }
    public String getCategoryName() { return categoryName; }
    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
    public String getBody() { return body; }
    public String getPlace() { return place; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getEventStartTime() { return eventStartTime; }
    public String getEventEndTime() { return eventEndTime; }
    public String getPlayerUrl() { return playerUrl; }
    public String getDetailUrl() { return detailUrl; }
    public String getNextLiveExists() { return nextLiveExists; }
    public String getThumbnail() { return thumbnail; }
    public List<Images> getImages() { return images; }
    public String getMemberOnly() { return memberOnly; }
    public boolean isMyCached() { return myCached; }
    public void setMyCached(boolean myCached) { this.myCached = myCached; }

    /** One image of a photo gallery item. */
    public static class Images {
        @SerializedName("image")
        private String image;
        @SerializedName("title")
        private String title;

        /**
         * Lets code build an image entry without JSON.
         */
        public Images(String image, String title) {
            this.image = image;
            this.title = title;
        }

        public String getImage() { return image; }
        public String getTitle() { return title; }
    }
}
