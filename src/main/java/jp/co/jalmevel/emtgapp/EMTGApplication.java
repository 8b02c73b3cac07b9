/*
 * When the process starts, onCreate builds one Retrofit client and creates both repositories from
 * it. It then seeds NetworkState.current and registers for default network changes. Each change is
 * posted to the main thread, where setConnected updates that shared state and then calls listener.
 * The getters return null until onCreate has run.
 */
package jp.co.jalmevel.emtgapp;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import com.keytalkweb.sp.browsingapp.R;

import app.common.NetworkState;
import app.data.MovieRepository;
import app.data.VersionRepository;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IVersionApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's one MovieRepository and VersionRepository over Retrofit, and follows the
 * connectivity into NetworkState.current, telling the listener of each change.
 */
public class EMTGApplication extends Application {

    /** The system property that points a run at another API server. */
    public static final String BASE_URL_PROPERTY = "emtg.api.base_url";

    public interface Listener {
        void onConnectionChanged(boolean connected);
    }

    /**
     * Only one listener is held at a time, so assigning it replaces any earlier one; while it is
     * null, changes only update NetworkState.current.
     */
    public Listener listener;

    private MovieRepository repository;
    private VersionRepository versionRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // When the system property is set it overrides the base URL from resources; Gson converts
        // bodies and the RxJava2 adapter lets API methods return Rx types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, getString(R.string.api_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        repository = new MovieRepository(this, retrofit.create(IEmtgApi.class));
        versionRepository = new VersionRepository(retrofit.create(IVersionApi.class));

        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        // Seeds the state from the current active network so it has a value before any callback
        // arrives; no active network counts as offline.
        NetworkState.current = connectivity.getActiveNetwork() == null ? NetworkState.OFFLINE : NetworkState.ONLINE;
        // Network callbacks arrive on a ConnectivityManager thread, so each change is posted here
        // and NetworkState and the listener are then touched only on the main thread, in posting
        // order.
        final Handler main = new Handler(Looper.getMainLooper());
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                main.post(() -> setConnected(true));
            }

            @Override
            public void onLost(Network network) {
                main.post(() -> setConnected(false));
            }
        });
    }

    /**
     * Sets the shared state before notifying, so a listener that reads NetworkState.current sees
     * the new value.
     */
    private void setConnected(boolean connected) {
        NetworkState.current = connected ? NetworkState.ONLINE : NetworkState.OFFLINE;
        if (listener != null) {
            listener.onConnectionChanged(connected);
        }
    }

    public MovieRepository getRepository() {
        return repository;
    }

    public VersionRepository getVersionRepository() {
        return versionRepository;
    }
}
