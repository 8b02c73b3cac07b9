/*
 * On a click, makes the category list visible again; the close and item listeners set it back to
 * INVISIBLE.
 */
package app.ui.content;

import android.view.View;

/** Shows the category list over the movie list. */
public class SortOpenClickListener implements View.OnClickListener {
    public final MovieListFragment fragment;
    public final View sortList;

    public SortOpenClickListener(MovieListFragment fragment, View sortList) {
        this.fragment = fragment;
        this.sortList = sortList;
    }

    @Override
    public void onClick(View v) {
        sortList.setVisibility(View.VISIBLE);
    }
}
