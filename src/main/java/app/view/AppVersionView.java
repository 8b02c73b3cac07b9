package app.view;

/** The screen that ConfigHolder reports the version check to. */
public interface AppVersionView {
}
