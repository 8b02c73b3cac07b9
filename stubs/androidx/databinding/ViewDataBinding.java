/*
 * Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which
 * no package registry reachable here serves: only the members that the app calls.
 */
package androidx.databinding;

import android.view.View;

/** Base class of the generated bindings: holds the root view of one inflated layout. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
