package app.ui.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseListAdapter;
import app.ui.ListItem;

/** The rows of the home top list, each kind on its home_* layout. */
public class HomeListAdapter extends BaseListAdapter {

    /** Row kinds with the columns of the 3-column grid each takes. */
    public enum ContentKind {
        INVALID(1),
        HOME_INVALID_VERTICAL_CONTENT(1),
        HOME_LARGE_BANNER_CONTENT(3),
        HOME_SHOW_ICON_CONTENT(1),
        HOME_NEXT_LIVE_BANNER_CONTENT(2),
        HOME_MEDIUM_BANNER_CONTENT(2),
        HOME_MOVIE_CONTENT(2),
        HOME_VERTICAL_CONTENT(1);

        public final int spanSize;

        ContentKind(int spanSize) {
            this.spanSize = spanSize;
        }
    }

    public HomeListAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("TODO issue 4");
    }

    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
    }
}
