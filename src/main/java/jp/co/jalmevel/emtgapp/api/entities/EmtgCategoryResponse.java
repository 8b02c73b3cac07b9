/*
 * Gson fills both fields from the JSON keys named in their annotations; a key that is missing
 * leaves its field null.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

/** One movie category. */
public class EmtgCategoryResponse {
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
}
