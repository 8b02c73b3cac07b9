/*
 * Shared thumbnail field; hasThumbnail reports false for null or empty text.
 */
package app.viewmodel;

import android.text.TextUtils;

public class ThumbnailInfo {
    public String thumbnail;

    public boolean hasThumbnail() {
        return !TextUtils.isEmpty(thumbnail);
    }
}
