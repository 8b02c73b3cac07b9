package app.view;

/** The top list screen that TopListPresenter reports to. */
public interface TopListView {
}
