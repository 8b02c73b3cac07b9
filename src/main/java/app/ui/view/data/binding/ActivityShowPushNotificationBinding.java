/*
 * Wraps the root of activity_show_push_notification and holds no child views, so any child must be
 * found from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_show_push_notification. */
public class ActivityShowPushNotificationBinding extends ViewDataBinding {
    public ActivityShowPushNotificationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
