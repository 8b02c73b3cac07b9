/*
 * Gives typed access to the photo title text and inflates photo_detail_normal_content_layout, so
 * each inflated copy has its own binding.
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

/** Binding of layout/photo_detail_normal_content_layout: one photo of the gallery. */
public class PhotoDetailNormalContentLayoutBinding extends ViewDataBinding {
    public final TextView photoTitle;

    /**
     * The title is looked up by id once from the root; a layout without that id leaves photoTitle
     * null.
     */
    public PhotoDetailNormalContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        photoTitle = root.findViewById(R.id.photo_title);
    }

    /**
     * With attachToParent false the root is not added to parent, but parent still supplies its
     * layout params.
     */
    public static PhotoDetailNormalContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_detail_normal_content_layout, parent, attachToParent);
    }
}
