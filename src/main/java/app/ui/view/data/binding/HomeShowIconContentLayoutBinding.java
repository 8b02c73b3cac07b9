/*
 * Gives typed access to the category, title and date text of a show icon cell; the vertical
 * content binding also builds it over each of its two included cells.
 */
package app.ui.view.data.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/home_show_icon_content_layout. */
public class HomeShowIconContentLayoutBinding extends ViewDataBinding {
    public final TextView homeItemCategory;
    public final TextView homeItemTitle;
    public final TextView homeItemDate;

    /**
     * Root may be a whole layout or one included cell, and lookups stay inside it; a null root
     * would throw here.
     */
    public HomeShowIconContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        homeItemCategory = root.findViewById(R.id.home_item_category);
        homeItemTitle = root.findViewById(R.id.home_item_title);
        homeItemDate = root.findViewById(R.id.home_item_date);
    }
}
