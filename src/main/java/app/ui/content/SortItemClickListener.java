package app.ui.content;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picks a category of the movie list: the title shows its label and the list marks it, then the
 * category list hides, the rows shown go and the movies of that category load from the first
 * page. Label 0 is "all", label n the category n - 1.
 */
public class SortItemClickListener implements AdapterView.OnItemClickListener {
    public final MovieListFragment fragment;
    public final View sortList;

    public SortItemClickListener(MovieListFragment fragment, View sortList) {
        this.fragment = fragment;
        this.sortList = sortList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedSortIndex = position;
        fragment.sortAdapter.selectedIndex = position;
        fragment.sortAdapter.notifyDataSetChanged();
        fragment.sortTitleView.setText(fragment.sortLabels.get(position));
        fragment.categoryId = position == 0 ? null : fragment.categoryItems.get(position - 1).categoryId;
        sortList.setVisibility(View.INVISIBLE);
        fragment.contentItems.clear();
        fragment.dummyItems.clear();
        fragment.adapter.clearItems();
        fragment.refresh();
    }
}
