/*
 * Gives typed access to the four text views of a news cell (category, title, start time and place)
 * and inflates the news_content_layout for it.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/news_content_layout. */
public class NewsContentLayoutBinding extends ViewDataBinding {
    public final TextView newsCategory;
    public final TextView newsTitle;
    public final TextView newsStartTime;
    public final TextView newsPlace;

    /**
     * All four views are found by id once from the root and stored in final fields; any id the
     * layout lacks leaves that field null.
     */
    public NewsContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        newsCategory = root.findViewById(R.id.news_category);
        newsTitle = root.findViewById(R.id.news_title);
        newsStartTime = root.findViewById(R.id.news_start_time);
        newsPlace = root.findViewById(R.id.news_place);
    }

    /**
     * With attachToParent false the root stays detached, which suits callers that add it to parent
     * themselves.
     */
    public static NewsContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.news_content_layout, parent, attachToParent);
    }
}
