/*
 * Holds three independent booleans about the app version for a screen to read; the constructor
 * accepts any combination without checking them against each other.
 */
package app.viewmodel;

/**
 * 画面で必要なデータ
 *
 */
public class VersionViewModel {
    public boolean shouldForceUpdate;
    public boolean shouldNoticeNewVersion;
    public boolean latestVersion;

    public VersionViewModel(boolean shouldForceUpdate, boolean shouldNoticeNewVersion, boolean latestVersion) {
        this.shouldForceUpdate = shouldForceUpdate;
        this.shouldNoticeNewVersion = shouldNoticeNewVersion;
        this.latestVersion = latestVersion;
    }

    @Override
    public String toString() {
        // The label printed for shouldForceUpdate differs from the field name, so searching log
        // text needs mShouldNeedsForceUpdate.
        return new StringBuilder("VersionViewModel(")
                .append("mShouldNeedsForceUpdate=").append(shouldForceUpdate)
                .append(", mShouldNoticeNewVersion=").append(shouldNoticeNewVersion)
                .append(", mLatestVersion=").append(latestVersion)
                .append(")").toString();
    }
}
