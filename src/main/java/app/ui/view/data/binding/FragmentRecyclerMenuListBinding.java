/*
 * Wraps fragment_recycler_menu_list and finds its seven views once, in the constructor: a header,
 * two lists and a social row with three buttons. inflate builds the binding from that layout.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/fragment_recycler_menu_list. */
public class FragmentRecyclerMenuListBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final RecyclerView mainList;
    public final RecyclerView otherList;
    public final LinearLayout socialLayout;
    public final Button twitterButton;
    public final Button lineButton;
    public final Button facebookButton;

    /**
     * Each lookup returns null when the layout lacks that id, and the field then stays null; the
     * fields are final, so they are never looked up again.
     */
    public FragmentRecyclerMenuListBinding(DataBindingComponent component, View root) {
        super(component, root);
        header = root.findViewById(R.id.header);
        mainList = root.findViewById(R.id.main_list);
        otherList = root.findViewById(R.id.other_list);
        socialLayout = root.findViewById(R.id.social_layout);
        twitterButton = root.findViewById(R.id.twitter_button);
        lineButton = root.findViewById(R.id.line_button);
        facebookButton = root.findViewById(R.id.facebook_button);
    }

    public static FragmentRecyclerMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is returned but not yet added to parent, so the
        // caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_menu_list, parent, attachToParent);
    }
}
