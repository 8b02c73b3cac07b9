/*
 * Gives typed access to the category, title and date text views of the medium banner cell on the
 * home screen.
 */
package app.ui.view.data.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/home_medium_banner_content_layout. */
public class HomeMediumBannerContentLayoutBinding extends ViewDataBinding {
    public final TextView homeItemCategory;
    public final TextView homeItemTitle;
    public final TextView homeItemDate;

    /**
     * Lookups run once against the root and the results are final; if the layout has no view with
     * one of these ids, that field is null.
     */
    public HomeMediumBannerContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        homeItemCategory = root.findViewById(R.id.home_item_category);
        homeItemTitle = root.findViewById(R.id.home_item_title);
        homeItemDate = root.findViewById(R.id.home_item_date);
    }
}
