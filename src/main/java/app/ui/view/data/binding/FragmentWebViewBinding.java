/*
 * Ties the web view fragment's layout to data binding and gives direct access to its title text
 * and its web view. Both views are looked up by id once, when the binding is built.
 */
package app.ui.view.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keytalkweb.sp.browsingapp.R;

/** Binding of layout/fragment_web_view. */
public class FragmentWebViewBinding extends ViewDataBinding {
    public final TextView title;
    public final WebView webView;

    /**
     * Both lookups search from the root only once, so the fields keep whatever views existed then;
     * a layout without either id leaves that field null.
     */
    public FragmentWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        webView = root.findViewById(R.id.web_view);
    }

    /**
     * Inflates fragment_web_view under parent and returns this binding type for the new root.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, parent, attachToParent);
    }
}
