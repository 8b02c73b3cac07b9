/*
 * Turns each fetched list of top entries into HomeFragment list items, choosing a layout kind for
 * each entry from its position. Every entry is appended to the fragment's topItems. Entries that
 * fall on a skip slot produce no list item and instead raise loadedPages, which keeps later
 * positions counting those slots. Positions 1 to TOP_COUNT follow a fixed table, and later
 * positions repeat a table of CYCLE slots. A list whose first element is null is handed on as
 * loadItems(null) instead.
 */
package app.fetch;

import app.ui.content.HomeFragment;
import app.ui.content.TopListItem;
import app.ui.content.HomeListAdapter.ContentKind;
import app.view.TopListView;
import app.viewmodel.TopListViewModel;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

import java.util.ArrayList;
import java.util.List;

public final class TopListNextConsumer implements Consumer {
    public final TopListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        TopListPresenter topListPresenter = this.presenter;
        List list = (List) obj;
        LogHub.debug(TopListPresenter.TAG, "fetchTopList onNext()");
        if (list.get(0) == null) {
            TopListView view = topListPresenter.view;
            if (view != null) {
                ((HomeFragment) view).loadItems(null);
                return;
            }
            return;
        }
        TopListViewModel topListViewModel = new TopListViewModel(list);
        TopListView topListView = topListPresenter.view;
        if (topListView != null) {
            HomeFragment topListFragment = (HomeFragment) topListView;
            // When tabIndex is -1, the fragment's lists, adapter and loadedPages are reset, so
            // positions start again from 1. Otherwise new entries continue after those already
            // shown.
            if (topListFragment.tabIndex == -1) {
                topListFragment.loadedPages = 0;
                topListFragment.topItems.clear();
                topListFragment.items.clear();
                topListFragment.adapter.clearItems();
            }
            ContentKind verticalKind = ContentKind.HOME_VERTICAL_CONTENT;
            ContentKind movieKind = ContentKind.HOME_MOVIE_CONTENT;
            ContentKind showIconKind = ContentKind.HOME_SHOW_ICON_CONTENT;
            ArrayList newItems = new ArrayList();
            for (int i = 0; i < topListViewModel.topInfos.size(); i++) {
                topListFragment.topItems.add(topListViewModel.topInfos.get(i));
                // Position is one more than the sum of items already listed, items built in this
                // call and skipped slots. On an empty fragment, entries 0 to 5 get positions 1 to
                // 6. Entry 6, at position 7, becomes a vertical pair holding entries 6 and 7.
                // Entry 7 then lands on position 8, is skipped and raises loadedPages to 1. Entry
                // 8 gets 7 + 0 + 1 + 1 = 9.
                int position = newItems.size() + topListFragment.items.size() + topListFragment.loadedPages + 1;
                // The first TOP_COUNT positions have a fixed layout; after that the layout repeats every CYCLE positions.
                if (position <= TopListItem.TOP_COUNT) {
                    switch (position) {
                        case 1:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, ContentKind.HOME_LARGE_BANNER_CONTENT));
                            break;
                        case 2:
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 13:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, showIconKind));
                            break;
                        case 3:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, ContentKind.HOME_NEXT_LIVE_BANNER_CONTENT));
                            break;
                        case 5:
                        case 12:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, ContentKind.HOME_MEDIUM_BANNER_CONTENT));
                            break;
                        case 6:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, movieKind));
                            break;
                        case 7:
                            ArrayList pair = new ArrayList();
                            int next = i + 1;
                            // The last entry has no partner; the pair then stays empty, but the
                            // vertical item is still added.
                            if (next < topListViewModel.topInfos.size()) {
                                pair.add(new TopListItem(topListViewModel.topInfos.get(i), position, showIconKind));
                                pair.add(new TopListItem(topListViewModel.topInfos.get(next), position + 1, showIconKind));
                            }
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, verticalKind, pair));
                            break;
                        // This slot belongs to the entry already shown as the pair's second
                        // member, so it adds no item of its own.
                        case 8:
                            topListFragment.loadedPages++;
                            break;
                    }
                } else {
                    int slot = TopListItem.CYCLE;
                    // The remainder maps positions past TOP_COUNT onto slots 1 to CYCLE, and an
                    // exact multiple gives 0, which becomes CYCLE. For example, position TOP_COUNT
                    // + 1 is slot 1 and position TOP_COUNT + CYCLE is slot CYCLE.
                    int remainder = (position - TopListItem.TOP_COUNT) % slot;
                    if (remainder != 0) {
                        slot = remainder;
                    }
                    switch (slot) {
                        case 1:
                        case 2:
                        case 3:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 16:
                        case 17:
                        case 18:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, showIconKind));
                            break;
                        case 4:
                        case 14:
                            ArrayList pair = new ArrayList();
                            int next = i + 1;
                            if (next < topListViewModel.topInfos.size()) {
                                pair.add(new TopListItem(topListViewModel.topInfos.get(i), position, showIconKind));
                                pair.add(new TopListItem(topListViewModel.topInfos.get(next), position + 1, showIconKind));
                            }
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, verticalKind, pair));
                            break;
                        // As in the fixed table, slots 5 and 15 follow the pair slots 4 and 14 and
                        // take up the pair's second entry.
                        case 5:
                        case 15:
                            topListFragment.loadedPages++;
                            break;
                        case 6:
                        case 13:
                            newItems.add(new TopListItem(topListViewModel.topInfos.get(i), position, movieKind));
                            break;
                    }
                }
            }
            // The adapter and fragment lists change only when something was built; finishLoading
            // runs either way.
            if (!newItems.isEmpty()) {
                topListFragment.items.addAll(newItems);
                topListFragment.adapter.addItems(newItems);
                topListFragment.listLayout.recyclerView.invalidate();
                topListFragment.updateContent();
            }
            topListFragment.finishLoading();
        }
    }

    public TopListNextConsumer(TopListPresenter presenter) {
        this.presenter = presenter;
    }
}
