/*
 * Inflates and wraps the videos content layout; it holds no child view fields, so only the root is
 * reachable.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/videos_content_layout. */
public class VideosContentLayoutBinding extends ViewDataBinding {
    public VideosContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    /**
     * With attachToParent true the root is added to parent at once; with false the caller adds it
     * later.
     */
    public static VideosContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.videos_content_layout, parent, attachToParent);
    }
}
