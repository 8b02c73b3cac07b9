package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;
import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Tells whether this app version must or may be updated. */
public interface IVersionApi {

    @GET("version")
    Observable<VersionResponse> getVersion(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform);
}
