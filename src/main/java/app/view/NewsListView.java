/*
 * Screen contract for a news list: loading, errors, empty state, list.
 */
package app.view;

import app.viewmodel.NewsListViewModel;

public interface NewsListView extends LoadingView, NewsView {
    void showEmpty();

    void showNewsList(NewsListViewModel model);
}
