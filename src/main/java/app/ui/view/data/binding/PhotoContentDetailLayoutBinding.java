/*
 * Gives typed access to the photo detail screen's title, date and the LinearLayout that holds its
 * list, and inflates photo_content_detail_layout.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/photo_content_detail_layout. */
public class PhotoContentDetailLayoutBinding extends ViewDataBinding {
    public final TextView photoDetailTitle;
    public final TextView photoDetailDate;
    public final LinearLayout photoDetailList;

    /**
     * The three views are found by id once from the root and kept final; photoDetailList is the
     * container into which callers can add child views.
     */
    public PhotoContentDetailLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        photoDetailTitle = root.findViewById(R.id.photo_detail_title);
        photoDetailDate = root.findViewById(R.id.photo_detail_date);
        photoDetailList = root.findViewById(R.id.photo_detail_list);
    }

    /**
     * With attachToParent false the root is not added to parent, but parent still supplies its
     * layout params.
     */
    public static PhotoContentDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_content_detail_layout, parent, attachToParent);
    }
}
