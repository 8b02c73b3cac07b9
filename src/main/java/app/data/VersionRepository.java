/*
 * Holds the version API client passed in, for callers to use directly.
 */
package app.data;

import jp.co.jalmevel.emtgapp.api.IVersionApi;

public class VersionRepository {

    public final IVersionApi versionApi;

    public VersionRepository(IVersionApi api) {
        this.versionApi =api;
    }
}
