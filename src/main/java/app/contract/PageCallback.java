package app.contract;

/** A page of the bottom bar. */
public interface PageCallback {
    void onReselected();

    boolean handleBackPressed();
}
