/*
 * Converts top-page responses into TopInfo items. When a response's thumbnail is an absolute URL,
 * its host-less image paths are rewritten into full URLs on that thumbnail's scheme and host. The
 * constructor walks the response list in order and sends each element through toTopInfo, using a
 * placeholder response for a null element so every position yields an item. toTopInfo first
 * decides absoluteness from the thumbnail, then builds the image list, then copies the remaining
 * fields, passing text through ApiFields.orEmpty and flags through ApiFields.isFlagSet.
 */
package app.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import app.common.ApiFields;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

public class TopListViewModel {
    /**
     * Empty when the response is null or empty; otherwise it holds exactly one item for each
     * response element, nulls included.
     */
    public List<TopInfo> topInfos = new ArrayList<>();

    public TopListViewModel(List<EmtgTopResponse> response) {
        if (response != null && !response.isEmpty()) {
            for (EmtgTopResponse emtgTopResponse : response) {
                // A null element is not skipped as in the menu and news models. It is replaced by
                // a response built from fixed placeholder values, so positions in topInfos match
                // positions in the response.
                TopInfo topInfo = (emtgTopResponse != null) ? toTopInfo(emtgTopResponse) : toTopInfo(
                        new EmtgTopResponse(
                                "",
                                "",
                                "0",
                                "0",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                null,
                                ""
                        )
                );

                topInfos.add(topInfo);
            }
        }
    }

    /**
     * Uses no instance state, so the result depends only on the given response. A null argument
     * throws NullPointerException at the first getter call.
     */
    public final TopInfo toTopInfo(EmtgTopResponse emtgTopResponse) {
        // true when the thumbnail URL has both a scheme and a host
        boolean isAbsolute = true;
        // Stays an empty list, not the response images, whenever the thumbnail is missing or
        // relative, so TopInfo.images is never null on this path.
        List<EmtgTopResponse.Images> images = new ArrayList<>();

        String thumbnailUrl = emtgTopResponse.getThumbnail();
        if (thumbnailUrl != null) {
            Uri uri = Uri.parse(thumbnailUrl);
            // A thumbnail that is a bare path, with no host or scheme, turns isAbsolute false, and
            // the response images are dropped.
            if (TextUtils.isEmpty(uri.getHost()) || TextUtils.isEmpty(uri.getScheme())) {
                isAbsolute = false;
            }
        } else {
            // A null thumbnail counts as not absolute, which also keeps the later Uri.parse calls
            // from receiving null.
            isAbsolute = false;
        }

        if (isAbsolute) {
            images = emtgTopResponse.getImages();
            String baseUrl = new StringBuilder(Uri.parse(thumbnailUrl).getScheme())
                    .append("://")
                    .append(Uri.parse(thumbnailUrl).getHost())
                    .toString();
            // This new list always replaces images, even when the response has none, so a null
            // image list becomes an empty one.
            List<EmtgTopResponse.Images> newImages = new ArrayList<>();
            if (images != null) {
                for (EmtgTopResponse.Images image : images) {
                    Uri imageUri = Uri.parse(image.getImage());
                    if (TextUtils.isEmpty(imageUri.getHost())) {
                        StringBuilder imageBuilder = new StringBuilder(baseUrl);

                        // A new Images object is made instead of changing the response's own, so
                        // the response keeps its original relative path.
                        EmtgTopResponse.Images newImage = new EmtgTopResponse.Images(imageBuilder.append(image.getImage()).toString(), image.getTitle());
                        newImages.add(newImage);
                    } else {
                        newImages.add(image);
                    }
                }
            }
            images = newImages;
        }

        // Argument order must match the TopInfo constructor; many adjacent parameters are Strings,
        // so a swap would still compile.
        TopInfo topInfo = new TopInfo(
                ApiFields.orEmpty(emtgTopResponse.getIndex()),
                ApiFields.orEmpty(emtgTopResponse.getContentTypeId()),
                ApiFields.orEmpty(emtgTopResponse.getIconKindId()),
                ApiFields.isFlagSet(emtgTopResponse.getLoggedIn()),
                ApiFields.orEmpty(emtgTopResponse.getCategoryName()),
                ApiFields.orEmpty(emtgTopResponse.getTitle()),
                ApiFields.orEmpty(emtgTopResponse.getSubTitle()),
                ApiFields.orEmpty(emtgTopResponse.getBody()),
                ApiFields.orEmpty(emtgTopResponse.getPlace()),
                ApiFields.orEmpty(emtgTopResponse.getStartTime()),
                ApiFields.orEmpty(emtgTopResponse.getEndTime()),
                ApiFields.orEmpty(emtgTopResponse.getEventStartTime()),
                ApiFields.orEmpty(emtgTopResponse.getEventEndTime()),
                ApiFields.orEmpty(emtgTopResponse.getPlayerUrl()),
                ApiFields.orEmpty(emtgTopResponse.getDetailUrl()),
                ApiFields.isFlagSet(emtgTopResponse.getNextLiveExists()),
                images,
                ApiFields.isFlagSet(emtgTopResponse.getMemberOnly())
        );

        // The thumbnail is stored as received, not rewritten, and is set here because the
        // ThumbnailInfo field is not a constructor parameter.
        topInfo.thumbnail = ApiFields.orEmpty(emtgTopResponse.getThumbnail());

        return topInfo;
    }

    @Override
    public String toString() {

        return new StringBuilder("EmtgTopListViewModel(")
                .append("mTopInfoArray=").append(topInfos)
                .append(")").toString();
    }

    /**
     * One item of the top list; images holds the list built by toTopInfo, with host-less paths
     * already resolved when the thumbnail was absolute.
     */
    public static class TopInfo extends ThumbnailInfo {
        public String index;

        /**
         * content_type_id
         */
        public String contentTypeId;

        /**
         *  icon_kind_id
         */
        public String iconKindId;

        /**
         * logged_in
         */
        public boolean loggedIn;

        public String categoryName;

        /**
         * タイトル
         */
        public String title;

        /**
         * サブタイトル
         */
        public String subTitle;

        /**
         * 本文
         */
        public String body;

        /**
         * 場所
         */
        public String place;

        /**
         * Time fields stay raw response strings; nothing here parses or orders them.
         */
        public String startTime;

        public String endTime;

        public String eventStartTime;

        public String eventEndTime;

        public String playerUrl;

        /**
         * 詳細Url
         */
        public String detailUrl;

        /**
         * next_live_exists
         */
        public boolean nextLiveExists;

        public List<EmtgTopResponse.Images> images;

        public boolean memberOnly;

        /**
         * Leaves strings and images null and flags false; only toTopInfo guarantees a non-null
         * images list.
         */
        public TopInfo() {
        }

        /**
         * Stores the given images list reference itself, so later changes to that list show up in
         * this TopInfo.
         */
        public TopInfo(String index, String contentTypeId, String iconKindId,
                       boolean loggedIn, String categoryName, String title,
                       String subTitle, String body, String place, String startTime,
                       String endTime, String eventStartTime, String eventEndTime, String playerUrl, String detailUrl,
                       boolean nextLiveExists, List<EmtgTopResponse.Images> images,
                       boolean memberOnly) {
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
            this.images = images;
            this.memberOnly = memberOnly;
        }

        @Override
        public String toString() {
            // Images print through the list's toString, which calls the Images type's toString for
            // each element; the thumbnail is not printed.
            return new StringBuilder("EmtgTopListViewModel.")
                    .append("TopInfo(")
                    .append("mIndex=").append(index)
                    .append(", mContentTypeId=").append(contentTypeId)
                    .append(", mIconKindId=").append(iconKindId)
                    .append(", mLoggedIn=").append(loggedIn)
                    .append(", mCategoryName=").append(categoryName)
                    .append(", mTitle=").append(title)
                    .append(", mSubTitle=").append(subTitle)
                    .append(", mBody=").append(body)
                    .append(", mPlace=").append(place)
                    .append(", mStartTime=").append(startTime)
                    .append(", mEndTime=").append(endTime)
                    .append(", mEventStartTime=").append(eventStartTime)
                    .append(", mEventEndTime=").append(eventEndTime)
                    .append(", mPlayerUrl=").append(playerUrl)
                    .append(", mDetailUrl=").append(detailUrl)
                    .append(", mNextLiveExists=").append(nextLiveExists)
                    .append(", mImages=").append(images)
                    .append(", mMemberOnly=").append(memberOnly)
                    .append(")").toString();
        }
    }
}
