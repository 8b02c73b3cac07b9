/*
 * Lets a caller switch a screen's loading state on and off.
 */
package app.view;

public interface LoadingView {
    void setLoading(boolean loading);
}
