/*
 * Sends the add-point request on the io scheduler and hands its outcome to AddPointNextConsumer or
 * AddPointErrorConsumer on the Android main thread. Both consumers read the view field only when a
 * result arrives, so it can be set or cleared while the request runs.
 */
package app.fetch;

import app.config.AppConfig;
import app.data.MovieRepository;
import app.view.AddPointView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddPointPresenter {
    public static final String TAG = "h0";
    public final MovieRepository api;
    public AddPointView view;

    public AddPointPresenter(MovieRepository movieRepository) {
        this.api = movieRepository;
    }

    public void addPoint() {
        this.api.api.addPoint("2.0.10", AppConfig.getAppId(), AppConfig.instance.platform, "", "89", "63", "3", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddPointNextConsumer(this), new AddPointErrorConsumer(this));
    }
}
