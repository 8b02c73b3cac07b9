/*
 * Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which
 * no package registry reachable here serves: only the members that the app calls.
 */
package androidx.databinding;

/** Carries binding adapters into the bindings; the app has none. */
public interface DataBindingComponent {
}
