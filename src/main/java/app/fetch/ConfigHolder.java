package app.fetch;

import app.config.AppConfig;
import app.data.VersionRepository;
import app.view.AppVersionView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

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

    /**
     * The version check: an error counts as the default answer, and AppVersionConsumer sets the
     * view's state on the main thread before the subscriber sees the answer.
     */
    public Observable<VersionResponse> fetchVersion() {
        return this.api.versionApi.getVersion("2.0.10", AppConfig.getAppId(), AppConfig.instance.platform).onErrorReturn(VersionFallbackFunction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new AppVersionConsumer(this));
    }
}
