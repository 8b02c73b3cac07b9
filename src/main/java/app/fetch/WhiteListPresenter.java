/*
 * Fetches the URL white list from the API, subscribing on an IO thread and observing on the main
 * thread, where separate consumer objects handle each result, error, completion and subscription.
 * The next and error consumers are built with this presenter, and each fetchWhiteList call starts
 * a new request.
 */
package app.fetch;

import app.config.AppConfig;
import app.data.MovieRepository;
import app.view.NewsView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WhiteListPresenter {
    public static final String TAG = "l0";
    public final MovieRepository api;
    public NewsView view;

    public WhiteListPresenter(MovieRepository movieRepository) {
        this.api = movieRepository;
    }

    public void fetchWhiteList() {
        // The fixed string arguments go to the API as given, and the log consumer runs on each
        // result before the next consumer gets it.
        this.api.api.getWhiteList("2.0.10", AppConfig.getAppId(), AppConfig.instance.platform, "", "89", "63", "3", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(WhiteListLogConsumer.INSTANCE).subscribe(new WhiteListNextConsumer(this), new WhiteListErrorConsumer(this), WhiteListCompleteAction.INSTANCE, WhiteListSubscribeConsumer.INSTANCE);
    }
}
