/*
 * On a click, sets the category list to INVISIBLE, so it stays in the layout and keeps its space.
 */
package app.ui.content;

import android.view.View;

/** Hides the category list. */
public class SortCloseClickListener implements View.OnClickListener {
    public final MovieListFragment fragment;
    public final View sortList;

    public SortCloseClickListener(MovieListFragment fragment, View sortList) {
        this.fragment = fragment;
        this.sortList = sortList;
    }

    @Override
    public void onClick(View v) {
        sortList.setVisibility(View.INVISIBLE);
    }
}
