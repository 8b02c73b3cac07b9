/*
 * Gives typed access to a video cell's title, category and start time text views, and inflates
 * video_content_layout for it.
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

/** Binding of layout/video_content_layout. */
public class VideoContentLayoutBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView category;
    public final TextView startTime;

    /**
     * Field names are shorter than the ids they are read from, so title maps to
     * video_content_title and so on; any missing id leaves its field null.
     */
    public VideoContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.video_content_title);
        category = root.findViewById(R.id.video_content_category);
        startTime = root.findViewById(R.id.video_content_start_time);
    }

    /**
     * With attachToParent false the root is not added to parent, but parent still supplies its
     * layout params.
     */
    public static VideoContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.video_content_layout, parent, attachToParent);
    }
}
