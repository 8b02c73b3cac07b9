/*
 * Wraps the root of fragment_modal_ticket_web_view and holds no child views, so any child must be
 * found from the root.
 */
package app.ui.view.data.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_modal_ticket_web_view. */
public class FragmentModalTicketWebViewBinding extends ViewDataBinding {
    public FragmentModalTicketWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
