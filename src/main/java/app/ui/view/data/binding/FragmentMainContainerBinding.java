/*
 * Wraps fragment_main_container and finds its main container frame once, in the constructor, so
 * callers can place content in it.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/fragment_main_container. */
public class FragmentMainContainerBinding extends ViewDataBinding {
    public final FrameLayout mainContainer;

    public FragmentMainContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null if the layout has no main_container id, and the field then
        // stays null.
        mainContainer = root.findViewById(R.id.main_container);
    }

    public static FragmentMainContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller must add the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_container, parent, attachToParent);
    }
}
