/*
 * Wraps the root of activity_ticket_modal and holds no child views; any child must be looked up
 * from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_ticket_modal. */
public class ActivityTicketModalBinding extends ViewDataBinding {
    public ActivityTicketModalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
