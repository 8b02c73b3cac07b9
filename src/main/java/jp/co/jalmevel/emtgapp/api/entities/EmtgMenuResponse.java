/*
 * Holds one menu entry as Gson reads it, every value kept as the server's text, so callers parse
 * the flags and orders themselves. The constructor builds the same shape without JSON.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

/** One menu entry; the flags are "1" or "0" and the orders numbers as text. */
public class EmtgMenuResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("new_flag")
    private String newFlag;
    /**
     * Kept as text like the other flags, so a check compares strings rather than reading a
     * boolean.
     */
    @SerializedName("is_members_only")
    private String isMembersOnly;
    @SerializedName("home_flag")
    private String homeFlag;
    /**
     * Compared as text, orders sort by character, so "10" comes before "2"; parse them as numbers
     * to sort by value.
     */
    @SerializedName("home_order")
    private String homeOrder;
    @SerializedName("menu_flag")
    private String menuFlag;
    @SerializedName("menu_order")
    private String menuOrder;
    @SerializedName("thumbnail_flag")
    private String thumbnailFlag;
    @SerializedName("url")
    private String url;

    /**
     * Takes the values in field order; Gson can fill an instance without calling it, leaving any
     * key absent from the JSON null.
     */
    public EmtgMenuResponse(String name, String thumbnail, String newFlag, String isMembersOnly,
                            String homeFlag, String homeOrder, String menuFlag, String menuOrder,
                            String thumbnailFlag, String url) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.newFlag = newFlag;
        this.isMembersOnly = isMembersOnly;
        this.homeFlag = homeFlag;
        this.homeOrder = homeOrder;
        this.menuFlag = menuFlag;
        this.menuOrder = menuOrder;
        this.thumbnailFlag = thumbnailFlag;
        this.url = url;
    }

    public String getName() { return name; }
    public String getThumbnail() { return thumbnail; }
    public String getNewFlag() { return newFlag; }
    public String getIsMembersOnly() { return isMembersOnly; }
    public String getHomeFlag() { return homeFlag; }
    public String getHomeOrder() { return homeOrder; }
    public String getMenuFlag() { return menuFlag; }
    public String getMenuOrder() { return menuOrder; }
    public String getThumbnailFlag() { return thumbnailFlag; }
    public String getUrl() { return url; }
}
