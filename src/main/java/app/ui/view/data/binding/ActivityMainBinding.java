/*
 * Wraps the inflated activity_main layout and looks up its content container and bottom navigation
 * bar once, in the constructor.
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

import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

/** Binding of layout/activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final CustomBottomNavigationViewBar bottomNavigation;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        contentContainer = root.findViewById(R.id.content_container);
        bottomNavigation = root.findViewById(R.id.bottom_navigation);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned but not yet added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, parent, attachToParent);
    }
}
