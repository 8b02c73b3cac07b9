/*
 * Tells a page about selection, visibility and connectivity changes as booleans.
 */
package app.contract;

public interface StateCallback {
    void onSelectedChanged(boolean selected);

    void onVisibilityChanged(boolean visible);

    void onConnectionChanged(boolean connected);
}
