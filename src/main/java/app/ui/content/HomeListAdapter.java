/*
 * Each TopListItem's ContentKind ordinal is its view type and also its index into LAYOUTS, so
 * createBinding inflates through DataBindingUtil without a switch, and bind casts the result to
 * the binding class of that layout. Banner, icon and movie rows show one TopInfo. A vertical row
 * shows up to two child items from topItem.items in icon layouts, and each child clicks with its
 * own position. Other clicks go through getRowId, so they pass the item's position rather than its
 * adapter index.
 */
package app.ui.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

import java.util.ArrayList;

import app.ui.BaseListAdapter;
import app.ui.ListItem;
import app.ui.view.data.binding.HomeHeaderLayoutBinding;
import app.ui.view.data.binding.HomeMediumBannerContentLayoutBinding;
import app.ui.view.data.binding.HomeMovieContentLayoutBinding;
import app.ui.view.data.binding.HomeNextLiveBannerContentLayoutBinding;
import app.ui.view.data.binding.HomeShowIconContentLayoutBinding;
import app.ui.view.data.binding.HomeVerticalContentLayoutBinding;
import app.viewmodel.TopListViewModel.TopInfo;

/** The rows of the home top list, each kind on its home_* layout. */
public class HomeListAdapter extends BaseListAdapter {

    /** Row kinds with the columns of the 3-column grid each takes. */
    public enum ContentKind {
        /**
         * INVALID and HOME_INVALID_VERTICAL_CONTENT are the placeholder kinds that bind leaves as
         * empty rows.
         */
        INVALID(1),
        HOME_INVALID_VERTICAL_CONTENT(1),
        /**
         * At 3 of 3 columns a large banner takes a full row, while kinds of span 2 take two thirds
         * of one.
         */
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

    /** The layout of each kind, in the order of ContentKind. */
    private static final int[] LAYOUTS = {
            R.layout.home_sample_content_layout,
            R.layout.home_dummy_vertical_content_layout,
            R.layout.home_header_layout,
            R.layout.home_show_icon_content_layout,
            R.layout.home_next_live_banner_content_layout,
            R.layout.home_medium_banner_content_layout,
            R.layout.home_movie_content_layout,
            R.layout.home_vertical_content_layout
    };

    public HomeListAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is also the index into LAYOUTS used by createBinding.
        return ((TopListItem) getItem(position)).kind.ordinal();
    }

    /** The item's 1-based position, which HomeFragment.onItemClick reads. */
    @Override
    protected int getRowId(int position) {
        // This replaces the base class's adapter index with the position the item carries. A
        // vertical row's own children bypass it with their own listeners.
        return ((TopListItem) getItem(position)).position;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // The binding class follows from the layout, so the casts in bind hold only while LAYOUTS
        // stays in ContentKind order: HOME_LARGE_BANNER_CONTENT, ordinal 2, inflates
        // home_header_layout and yields HomeHeaderLayoutBinding.
        return DataBindingUtil.inflate(inflater, LAYOUTS[viewType], parent, false);
    }

    /** Placeholder kinds (no topInfo) stay empty rows. */
    @Override
    protected void bind(ViewDataBinding binding, ListItem item, int position) {
        TopListItem topItem = (TopListItem) item;
        switch (topItem.kind) {
            case HOME_LARGE_BANNER_CONTENT:
                HomeHeaderLayoutBinding header = (HomeHeaderLayoutBinding) binding;
                show(topItem.topInfo, header.homeItemTitle, header.homeItemCategory, header.homeItemDate);
                break;
            case HOME_SHOW_ICON_CONTENT:
                HomeShowIconContentLayoutBinding icon = (HomeShowIconContentLayoutBinding) binding;
                show(topItem.topInfo, icon.homeItemTitle, icon.homeItemCategory, icon.homeItemDate);
                break;
            case HOME_NEXT_LIVE_BANNER_CONTENT:
                HomeNextLiveBannerContentLayoutBinding nextLive = (HomeNextLiveBannerContentLayoutBinding) binding;
                show(topItem.topInfo, nextLive.homeItemTitle, nextLive.homeItemCategory, nextLive.homeItemDate);
                break;
            case HOME_MEDIUM_BANNER_CONTENT:
                HomeMediumBannerContentLayoutBinding medium = (HomeMediumBannerContentLayoutBinding) binding;
                show(topItem.topInfo, medium.homeItemTitle, medium.homeItemCategory, medium.homeItemDate);
                break;
            case HOME_MOVIE_CONTENT:
                HomeMovieContentLayoutBinding movie = (HomeMovieContentLayoutBinding) binding;
                show(topItem.topInfo, movie.homeItemTitle, movie.homeItemCategory, movie.homeItemDate);
                break;
            case HOME_VERTICAL_CONTENT:
                HomeVerticalContentLayoutBinding vertical = (HomeVerticalContentLayoutBinding) binding;
                // Indexes 0 and 1 fill the two stacked slots, so with a single child the second
                // slot turns invisible.
                bindChild(vertical.firstItem, topItem.items, 0);
                bindChild(vertical.secondItem, topItem.items, 1);
                break;
            default:
                break;
        }
    }

    /** One of the two items stacked in a vertical row; a click passes that item's position. */
    private void bindChild(HomeShowIconContentLayoutBinding child, ArrayList<TopListItem> items, int index) {
        View root = child.getRoot();
        if (index >= items.size()) {
            // INVISIBLE, unlike GONE, keeps the slot's space, so a row with one child keeps the
            // height of a full one.
            root.setVisibility(View.INVISIBLE);
            return;
        }
        final TopListItem childItem = items.get(index);
        // A recycled row may still carry INVISIBLE from an earlier bind, so visibility is set back
        // on every bind.
        root.setVisibility(View.VISIBLE);
        show(childItem.topInfo, child.homeItemTitle, child.homeItemCategory, child.homeItemDate);
        // The child's own listener takes its clicks, so they report the child's position rather
        // than the row's.
        root.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, childItem.position);
            }
        });
    }

    /** The info's title, category and its start time, with the end time when it has one. */
    private void show(TopInfo info, TextView title, TextView category, TextView date) {
        title.setText(info.title);
        category.setText(info.categoryName);
        // A null or empty endTime shows only the start time. Otherwise the home_item_dates string
        // gets the start and end times as its two format arguments.
        date.setText(TextUtils.isEmpty(info.endTime) ? info.startTime
                : context.getString(R.string.home_item_dates, info.startTime, info.endTime));
    }
}
