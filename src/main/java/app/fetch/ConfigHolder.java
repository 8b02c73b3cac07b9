package app.fetch;

import app.data.VersionRepository;
import app.view.AppVersionView;

/**
 * Holds the repository and the view. Both fields can still be reassigned after construction.
 */
public class ConfigHolder {
    public static final int INITIAL_VALUE = 0;
    public VersionRepository api;
    public AppVersionView view;

    public ConfigHolder(VersionRepository versionRepository) {
        this.api = versionRepository;
    }
}
