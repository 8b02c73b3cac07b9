/*
 * Holds one movie item's strings plus the inherited thumbnail; toString lists every field except
 * the thumbnail.
 */
package app.viewmodel;

public class MovieInfo extends ThumbnailInfo {
    /**
     * Kept as text, as received; nothing here converts it to a number.
     */
    public String index;

    public String categoryName;

    /**
     * logged_in
     */
    public String loggedIn;

    /**
     * タイトル
     */
    public String title;

    /**
     * An unparsed string; no format is checked.
     */
    public String startTime;

    public String playerUrl;

    public String detailUrl;

    /**
     * Leaves every field, thumbnail included, null.
     */
    public MovieInfo() {
    }

    /**
     * Stores the arguments as given, without checks. loggedIn stays a string here, while TopInfo
     * holds its loggedIn as a boolean.
     */
    public MovieInfo(String index, String categoryName, String loggedIn,
                     String title, String startTime, String playerUrl, String detailUrl) {
        this.index = index;
        this.categoryName = categoryName;
        this.loggedIn = loggedIn;
        this.title = title;
        this.startTime = startTime;
        this.playerUrl = playerUrl;
        this.detailUrl = detailUrl;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgMovieListViewModel.")
                .append("MovieInfo(")
                .append("mIndex=").append(index)
                .append(", mCategoryName=").append(categoryName)
                .append(", mLoggedIn=").append(loggedIn)
                .append(", mTitle=").append(title)
                .append(", mStartTime=").append(startTime)
                .append(", mPlayerUrl=").append(playerUrl)
                .append(", mDetailUrl=").append(detailUrl)
                .append(")").toString();
    }
}
