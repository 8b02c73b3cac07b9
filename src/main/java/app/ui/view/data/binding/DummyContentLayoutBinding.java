/*
 * Wraps dummy_content_layout, which MovieListAdapter inflates for VIDEO_DUMMY_CONTENT rows; it
 * holds no child views, and bind leaves these rows as inflated.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/dummy_content_layout. */
public class DummyContentLayoutBinding extends ViewDataBinding {
    public DummyContentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public static DummyContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The adapter passes false, so the row is returned unattached and the list adds it itself.
        return DataBindingUtil.inflate(inflater, R.layout.dummy_content_layout, parent, attachToParent);
    }
}
