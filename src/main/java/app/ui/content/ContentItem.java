/*
 * Holds one row of the movie list: its movie data (null for placeholder and dummy rows), its row
 * type, and the 1-based itemIndex that MovieListFragment.onItemClick matches clicks against.
 */
package app.ui.content;

import app.ui.ListItem;
import app.viewmodel.MovieInfo;

public class ContentItem extends ListItem {

    public ContentItem(
            MovieInfo content,
            int itemIndex,
            MovieListAdapter.ContentType contentType)
    {

        this.content = content;
        this.itemIndex = itemIndex;
        this.contentType = contentType;
    }

    public MovieInfo content;

    public MovieListAdapter.ContentType contentType;

    public int itemIndex;
}
