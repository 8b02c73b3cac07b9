package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The version check: {"app_version": {"status": ...}}; "2" asks for a forced update, "1" tells of
 * a new version, anything else means this version is the latest.
 */
public class VersionResponse {
    public static final String STATUS_LATEST = "0";

    @SerializedName("app_version")
    private AppVersion appVersion;

    public VersionResponse(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public AppVersion getAppVersion() { return appVersion; }

    /** The answer for "no update needed". */
    public static VersionResponse getDefaultVersionResponse() {
        return new VersionResponse(new AppVersion(STATUS_LATEST));
    }

    public static class AppVersion {
        @SerializedName("status")
        private String status;

        public AppVersion(String status) {
            this.status = status;
        }

        public String getStatus() { return status; }
    }
}
