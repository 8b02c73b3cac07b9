/*
 * Turns a list of menu responses into MenuInfo items that carry a name, flags, home and menu order
 * numbers, a URL and a thumbnail. createDefault builds the same structure from a fixed built-in
 * list. The constructor fills menuInfos once, in response order. Sorting by home or menu order is
 * left to the separate comparators, which subtract homeOrder or menuOrder. copyMenuInfo makes a
 * separate MenuInfo with the same field values, so a caller can change flags or orders on the copy
 * without touching the entry held in menuInfos.
 */
package app.viewmodel;

import app.common.ApiFields;

import java.util.ArrayList;
import java.util.List;

import logging.core.LogHub;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;

/**
 * 画面制御のためのデータを保持
 *
 */
public class MenuViewModel {
    /**
     * Stays empty when the response is null or empty. Entries keep response order and null
     * responses are skipped, so the list can be shorter than the input.
     */
    public List<MenuInfo> menuInfos = new ArrayList<>();

    public MenuViewModel(List<EmtgMenuResponse> response) {
        if (response != null && !response.isEmpty()) {
            for (EmtgMenuResponse emtgMenuResponse : response) {
                if (emtgMenuResponse != null) {
                    // -1 is the fallback when the order text cannot be parsed. Integer.valueOf
                    // also throws NumberFormatException for a null string, so a missing order
                    // lands here too. Because the comparators subtract orders, a -1 entry sorts
                    // ahead of every non-negative one.
                    int homeOrder = -1;
                    try {
                        homeOrder = Integer.valueOf(emtgMenuResponse.getHomeOrder());
                    } catch (NumberFormatException e) {
                        // A failure only logs a warning and continues, so one bad order string
                        // does not drop the menu entry.
                        LogHub.warn(new StringBuilder("home order is invalid: ").append(e.toString()).toString());
                    }
                    int menuOrder = -1;
                    try {
                        menuOrder = Integer.valueOf(emtgMenuResponse.getMenuOrder());
                    } catch (NumberFormatException e) {
                        LogHub.warn(new StringBuilder("menu order is invalid: ").append(e.toString()).toString());
                    }

                    // Flags arrive as strings and become booleans through ApiFields.isFlagSet;
                    // text values pass through ApiFields.orEmpty before being stored.
                    MenuInfo menuInfo = new MenuInfo(
                            ApiFields.orEmpty(emtgMenuResponse.getName()),
                            ApiFields.isFlagSet(emtgMenuResponse.getNewFlag()),
                            ApiFields.isFlagSet(emtgMenuResponse.getIsMembersOnly()),
                            ApiFields.isFlagSet(emtgMenuResponse.getHomeFlag()),
                            homeOrder,
                            ApiFields.isFlagSet(emtgMenuResponse.getMenuFlag()),
                            menuOrder,
                            ApiFields.isFlagSet(emtgMenuResponse.getThumbnailFlag()),
                            ApiFields.orEmpty(emtgMenuResponse.getUrl()));

                    // The thumbnail belongs to ThumbnailInfo and is not a constructor parameter,
                    // so it is set separately; without this line hasThumbnail would be false for
                    // every parsed entry.
                    menuInfo.thumbnail = ApiFields.orEmpty(emtgMenuResponse.getThumbnail());

                    menuInfos.add(menuInfo);
                }
            }
        }
    }

    /**
     * Builds a new MenuInfo field by field, thumbnail included, and reads no state of this view
     * model. A null argument throws NullPointerException at the first field read. String
     * references are shared with the source.
     */
    public final MenuInfo copyMenuInfo(MenuInfo menuInfo) {
        MenuInfo newMenuInfo = new MenuInfo(
                menuInfo.name,
                menuInfo.newFlag,
                menuInfo.membersOnly,
                menuInfo.homeFlag,
                menuInfo.homeOrder,
                menuInfo.menuFlag,
                menuInfo.menuOrder,
                menuInfo.thumbnailFlag,
                menuInfo.url);

        newMenuInfo.thumbnail = menuInfo.thumbnail;

        return newMenuInfo;
    }

    @Override
    public String toString() {

        // Appending the list prints each MenuInfo through its own toString, in list order.
        return new StringBuilder("EmtgMenuViewModel(")
                .append("mMenuInfoArray=").append(menuInfos)
                .append(")").toString();
    }

    /**
     * One menu entry. homeOrder and menuOrder are the keys the order comparators subtract, and -1
     * marks an order that failed to parse.
     */
    public static class MenuInfo extends ThumbnailInfo {
        public String name;
        public boolean newFlag;
        public boolean membersOnly;
        public boolean homeFlag;
        public int homeOrder;
        public boolean menuFlag;
        public int menuOrder;
        public boolean thumbnailFlag;
        public String url;

        /**
         * Leaves flags false, orders 0 and strings null; 0 here differs from the -1 parse fallback
         * used by the list constructor.
         */
        public MenuInfo() {

        }

        public MenuInfo(String name, boolean newFlag, boolean membersOnly, boolean homeFlag,
                        int homeOrder, boolean menuFlag, int menuOrder, boolean thumbnailFlag, String url) {
            this.name = name;
            this.newFlag = newFlag;
            this.membersOnly = membersOnly;
            this.homeFlag = homeFlag;
            this.homeOrder = homeOrder;
            this.menuFlag = menuFlag;
            this.menuOrder = menuOrder;
            this.thumbnailFlag = thumbnailFlag;
            this.url = url;
        }

        @Override
        public String toString() {
            return new StringBuilder("EmtgMenuViewModel.")
                    .append("MenuInfo(")
                    .append("mName=").append(name)
                    .append(", mNewFlag=").append(newFlag)
                    .append(", mMembersOnly=").append(membersOnly)
                    .append(", mHomeFlag=").append(homeFlag)
                    .append(", mHomeOrder=").append(homeOrder)
                    .append(", mMenuFlag=").append(menuFlag)
                    .append(", mMenuOrder=").append(menuOrder)
                    .append(", mThumbnailFlag=").append(thumbnailFlag)
                    .append(", mUrl=").append(url)
                    .append(")").toString();
        }
    }

    /**
     * Builds a fixed set of fifteen menu entries and passes them through the normal constructor,
     * so they get the same parsing, flag conversion and -1 fallback as server data.
     */
    public static MenuViewModel createDefault() {
        List<EmtgMenuResponse> emtgMenuResponses = new ArrayList<>();

        // Arguments are positional strings for the EmtgMenuResponse constructor; any order value
        // placed here must be digit text or it becomes -1 after parsing.
        EmtgMenuResponse videoMenu = new EmtgMenuResponse("VIDEO", "", "0", "0", "1", "1", "1", "4", "1", "");
        emtgMenuResponses.add(videoMenu);

        EmtgMenuResponse mediaMenu = new EmtgMenuResponse("MEDIA", "", "0", "0", "1", "2", "1", "3", "1", "");
        emtgMenuResponses.add(mediaMenu);

        EmtgMenuResponse HomeMenu = new EmtgMenuResponse("HOME", "", "0", "0", "1", "3", "0", "0", "0", "");
        emtgMenuResponses.add(HomeMenu);

        EmtgMenuResponse newsMenu = new EmtgMenuResponse("NEWS", "", "0", "0", "1", "4", "1", "1", "1", "");
        emtgMenuResponses.add(newsMenu);

        EmtgMenuResponse scheduleMenu = new EmtgMenuResponse("SCHEDULE", "", "1", "0", "1", "5", "1", "2", "1", "");
        emtgMenuResponses.add(scheduleMenu);

        EmtgMenuResponse movieMenu = new EmtgMenuResponse("MOVIE", "", "0", "1", "1", "6", "1", "5", "1", "");
        emtgMenuResponses.add(movieMenu);

        EmtgMenuResponse memberBlogMenu = new EmtgMenuResponse("MEMBER BLOG", "", "0", "1", "0", "0", "1", "6", "1", "");
        emtgMenuResponses.add(memberBlogMenu);

        EmtgMenuResponse staffBlogMenu = new EmtgMenuResponse("STAFF BLOG", "", "0", "1", "0", "0", "1", "7", "1", "");
        emtgMenuResponses.add(staffBlogMenu);

        EmtgMenuResponse biographyMenu = new EmtgMenuResponse("BIOGRAPHY", "", "0", "0", "0", "0", "1", "8", "0", "");
        emtgMenuResponses.add(biographyMenu);

        EmtgMenuResponse discographyMenu = new EmtgMenuResponse("DISCOGRAPHY", "", "0", "0", "0", "0", "1", "9", "0", "");
        emtgMenuResponses.add(discographyMenu);

        EmtgMenuResponse qaMenu = new EmtgMenuResponse("Q&A", "", "0", "1", "0", "0", "1", "10", "0", "");
        emtgMenuResponses.add(qaMenu);

        EmtgMenuResponse shopMenu = new EmtgMenuResponse("MEMBER\u2018S Shop", "", "0", "0", "0", "0", "1", "11", "0", "");
        emtgMenuResponses.add(shopMenu);

        EmtgMenuResponse fanMailMenu = new EmtgMenuResponse("FAN MAIL", "", "0", "1", "0", "0", "1", "12", "0", "");
        emtgMenuResponses.add(fanMailMenu);

        EmtgMenuResponse goodsMenu = new EmtgMenuResponse("GOODS", "", "0", "0", "0", "0", "1", "13", "0", "");
        emtgMenuResponses.add(goodsMenu);

        EmtgMenuResponse birthdayMailMenu = new EmtgMenuResponse("BIRTHDAY MAIL", "", "0", "1", "0", "0", "1", "14", "0", "");
        emtgMenuResponses.add(birthdayMailMenu);

        // The returned model lists entries in the order they were added, not sorted by any order
        // field.
        return new MenuViewModel(emtgMenuResponses);
    }
}
