/*
 * Shows every news row on one layout. createBinding inflates the same binding whatever the view
 * type, and bind casts the binding and the item back to fill in the title, category, start time
 * and place.
 */
package app.ui.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseListAdapter;
import app.ui.ListItem;
import app.ui.view.data.binding.NewsContentLayoutBinding;
import app.viewmodel.NewsListViewModel.NewsInfo;

/** The rows of the news list, each on news_content_layout. */
public class NewsListAdapter extends BaseListAdapter {

    /** One news row. */
    public static class NewsItem extends ListItem {
        /**
         * Set once in the constructor; bind reads every text of the row from it.
         */
        public final NewsInfo newsInfo;

        public NewsItem(NewsInfo newsInfo) {
            this.newsInfo = newsInfo;
        }
    }

    public NewsListAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return NewsContentLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
        // The binding cast holds because createBinding makes only this binding; an item of another
        // ListItem type would throw ClassCastException.
        NewsContentLayoutBinding row = (NewsContentLayoutBinding) binding;
        NewsInfo info = ((NewsItem) item).newsInfo;
        row.newsTitle.setText(info.title);
        row.newsCategory.setText(info.categoryName);
        row.newsStartTime.setText(info.startTime);
        row.newsPlace.setText(info.place);
        // Visibility is set both ways because rows are recycled: a row that hid an empty place
        // must show the field again for the next item.
        row.newsPlace.setVisibility(TextUtils.isEmpty(info.place) ? View.GONE : View.VISIBLE);
    }
}
