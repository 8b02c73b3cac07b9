package app.view;

/** The movie list screen that VideoListPresenter reports to. */
public interface VideoListView {
}
