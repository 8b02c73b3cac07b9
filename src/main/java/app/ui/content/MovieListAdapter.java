/*
 * Picks a layout for each movie-list row from its content type and fills in text only for movie
 * rows. getItemViewType passes the type's ordinal to the base adapter. createBinding turns that
 * number back into the enum to choose a binding, and bind writes the movie's texts.
 */
package app.ui.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseListAdapter;
import app.ui.ListItem;
import app.ui.view.data.binding.DummyContentLayoutBinding;
import app.ui.view.data.binding.VideoContentLayoutBinding;
import app.ui.view.data.binding.VideosContentLayoutBinding;

/**
 * The rows of the movie list: a movie on video_content_layout, the trailing dummy row on
 * dummy_content_layout and a placeholder on videos_content_layout. A click passes the row's
 * itemIndex.
 */
public class MovieListAdapter extends BaseListAdapter {

    /**
     * The declaration order sets the view type numbers: INVALID is 0, VIDEO_CONTENT is 1 and
     * VIDEO_DUMMY_CONTENT is 2.
     */
    public enum ContentType {
        INVALID,
        VIDEO_CONTENT,
        VIDEO_DUMMY_CONTENT
    }

    public MovieListAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        return ((ContentItem) getItem(position)).contentType.ordinal();
    }

    @Override
    protected int getRowId(int position) {
        // The row id is the item's own itemIndex, not its position in the adapter.
        return ((ContentItem) getItem(position)).itemIndex;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // For example, view type 2 maps back to VIDEO_DUMMY_CONTENT and the dummy layout; INVALID
        // (0), and any constant added later, falls to the default layout.
        switch (ContentType.values()[viewType]) {
            case VIDEO_CONTENT:
                return VideoContentLayoutBinding.inflate(inflater, parent, false);
            case VIDEO_DUMMY_CONTENT:
                return DummyContentLayoutBinding.inflate(inflater, parent, false);
            default:
                return VideosContentLayoutBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
        // Dummy and placeholder rows keep their layout as inflated; position is not used.
        if (binding instanceof VideoContentLayoutBinding) {
            VideoContentLayoutBinding row = (VideoContentLayoutBinding) binding;
            ContentItem contentItem = (ContentItem) item;
            row.title.setText(contentItem.content.title);
            row.category.setText(contentItem.content.categoryName);
            row.startTime.setText(contentItem.content.startTime);
        }
    }
}
