/*
 * Converts a list of news responses into NewsInfo items, one for each non-null response and in the
 * same order. Every text field, the thumbnail included, passes through ApiFields.orEmpty on the
 * way in. The result is kept in the public newsInfos list, which toString prints item by item.
 */
package app.viewmodel;

import app.common.ApiFields;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

/**
 * 画面で必要なデータ
 *
 */
public class NewsListViewModel {
    /**
     * Starts as an empty list and stays empty when the response is null or empty.
     */
    public List<NewsInfo> newsInfos = new ArrayList<>();

    public NewsListViewModel(List<EmtgNewsResponse> response) {
        if (response != null && !response.isEmpty()) {
            for (EmtgNewsResponse emtgNewsResponse : response) {
                // Null responses are skipped rather than replaced, so newsInfos can hold fewer
                // items than the response list.
                if (emtgNewsResponse != null) {
                    // Arguments must follow the NewsInfo constructor order exactly; every
                    // parameter is a String, so swapping two of them would still compile.
                    NewsInfo newsInfo = new NewsInfo(
                            ApiFields.orEmpty(emtgNewsResponse.getIndex()),
                            ApiFields.orEmpty(emtgNewsResponse.getCategoryName()),
                            ApiFields.orEmpty(emtgNewsResponse.getTitle()),
                            ApiFields.orEmpty(emtgNewsResponse.getBody()),
                            ApiFields.orEmpty(emtgNewsResponse.getStartTime()),
                            ApiFields.orEmpty(emtgNewsResponse.getEndTime()),
                            ApiFields.orEmpty(emtgNewsResponse.getEventStartTime()),
                            ApiFields.orEmpty(emtgNewsResponse.getEventEndTime()),
                            ApiFields.orEmpty(emtgNewsResponse.getPlace()),
                            ApiFields.orEmpty(emtgNewsResponse.getDetailUrl()));

                    // Set after construction because thumbnail belongs to ThumbnailInfo and is not
                    // a constructor parameter.
                    newsInfo.thumbnail = ApiFields.orEmpty(emtgNewsResponse.getThumbnail());

                    newsInfos.add(newsInfo);
                }
            }
        }
    }

    @Override
    public String toString() {

        // Each NewsInfo prints through its own toString, which leaves out the thumbnail.
        return new StringBuilder("EmtgNewsListViewModel(")
                .append("mNewsInfoArray=").append(newsInfos)
                .append(")").toString();
    }

    /**
     * ニュース
     *
     */
    public static class NewsInfo extends ThumbnailInfo {
        /**
         * インデックス
         */
        public String index;

        public String categoryName;

        /**
         * タイトル
         */
        public String title;

        /**
         * 本文
         */
        public String body;

        /**
         * Start, end and event times are kept as the raw response strings; nothing here parses or
         * checks their format.
         */
        public String startTime;

        public String endTime;

        public String eventStartTime;

        public String eventEndTime;

        /**
         * 場所
         */
        public String place;

        /**
         * 詳細Url
         */
        public String detailUrl;

        /**
         * Leaves every field null, including the inherited thumbnail.
         */
        public NewsInfo() {
        }

        /**
         * Stores each argument as given, with no null or format checks; thumbnail is not set here.
         */
        public NewsInfo(String index, String categoryName, String title, String body,
                        String startTime, String endTime, String eventStartTime,
                        String eventEndTime, String place, String detailUrl) {
            this.index = index;
            this.categoryName = categoryName;
            this.title = title;
            this.body = body;
            this.startTime = startTime;
            this.endTime = endTime;
            this.eventStartTime = eventStartTime;
            this.eventEndTime = eventEndTime;
            this.place = place;
            this.detailUrl = detailUrl;
        }

        @Override
        public String toString() {
            return new StringBuilder("EmtgNewsListViewModel.")
                    .append("NewsInfo(")
                    .append("mIndex=").append(index)
                    .append(", mCategoryName=").append(categoryName)
                    .append(", mTitle=").append(title)
                    .append(", mBody=").append(body)
                    .append(", mStartTime=").append(startTime)
                    .append(", mEndTime=").append(endTime)
                    .append(", mEventStartTime=").append(eventStartTime)
                    .append(", mEventEndTime=").append(eventEndTime)
                    .append(", mPlace=").append(place)
                    .append(", mDetailUrl=").append(detailUrl)
                    .append(")").toString();
        }
    }
}
