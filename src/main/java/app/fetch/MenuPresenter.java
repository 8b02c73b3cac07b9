package app.fetch;

import app.config.AppConfig;
import app.data.MovieRepository;
import app.view.MenuView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MenuPresenter {
    public static final String TAG = "i0";
    public final MovieRepository api;
    public MenuView view;

    public MenuPresenter(MovieRepository movieRepository) {
        this.api = movieRepository;
    }

    /**
     * Work is subscribed on Schedulers.io() and observed on the Android main thread, so all four
     * callbacks may touch the view.
     */
    public void fetchMenu() {
        this.api.api.getMenuList("2.0.10", AppConfig.getAppId(), AppConfig.instance.platform, "", "89", "63", "3", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MenuNextConsumer(this), new MenuErrorConsumer(this), new MenuCompleteAction(this), new MenuSubscribeConsumer(this));
    }
}
