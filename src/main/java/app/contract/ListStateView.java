package app.contract;

/** State changes of a list screen. */
public interface ListStateView {
    void onVisibleChanged(boolean hidden);

    void onDisplayChanged(boolean isDisplayed);

    void onDataCleared();

    void onLoadingChanged(boolean isLoading);

    void onStateChanged(boolean isLoading);
}
