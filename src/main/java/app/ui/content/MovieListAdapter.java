package app.ui.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseListAdapter;
import app.ui.ListItem;

/** The rows of the movie list. */
public class MovieListAdapter extends BaseListAdapter {

    public enum ContentType {
        INVALID,
        VIDEO_CONTENT,
        VIDEO_DUMMY_CONTENT
    }

    public MovieListAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("TODO issue 5");
    }

    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
    }
}
