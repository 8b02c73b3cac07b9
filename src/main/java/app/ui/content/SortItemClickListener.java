package app.ui.content;

import android.view.View;
import android.widget.AdapterView;

/** TODO issue 5: picks a category of the movie list. */
public class SortItemClickListener implements AdapterView.OnItemClickListener {
    public final MovieListFragment fragment;
    public final View sortList;

    public SortItemClickListener(MovieListFragment fragment, View sortList) {
        this.fragment = fragment;
        this.sortList = sortList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
