/*
 * Pairs a category id with a category name, and inherits the thumbnail field and its emptiness
 * check from ThumbnailInfo.
 */
package app.viewmodel;

public class CategoryInfo extends ThumbnailInfo {
    public String categoryId;
    public String categoryName;

    /**
     * Leaves both fields and the inherited thumbnail null, so hasThumbnail returns false until
     * thumbnail is set.
     */
    public CategoryInfo() {}

    public CategoryInfo(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgCategoryListViewModel.")
                .append("CategoryInfo(")
                .append("mCategoryId=").append(categoryId)
                .append(", mCategoryName=").append(categoryName)
                .append(")").toString();
    }
}
