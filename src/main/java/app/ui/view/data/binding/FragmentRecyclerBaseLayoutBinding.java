/*
 * Wraps fragment_recycler_base_layout and finds its RecyclerView once, in the constructor, so
 * callers can set an adapter and layout manager on it.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/fragment_recycler_base_layout. */
public class FragmentRecyclerBaseLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentRecyclerBaseLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null when the layout lacks recycler_view, and the field then stays
        // null.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentRecyclerBaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller must add the returned root to parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_base_layout, parent, attachToParent);
    }
}
