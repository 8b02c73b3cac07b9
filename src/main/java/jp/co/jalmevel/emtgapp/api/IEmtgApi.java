/*
 * Declares the Retrofit calls the app makes to the content server, each on a path relative to the
 * Retrofit base URL and each returning an RxJava Observable that emits the parsed body. Every
 * parameter is a String sent in the query string, numbers and flags included, so callers format
 * them; a null value leaves that parameter out. The five list calls parse a JSON array into entity
 * lists, while whitelist and point each parse one object.
 */
package jp.co.jalmevel.emtgapp.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The content API. Every call sends the app version, the app id, the platform, the member token
 * and the artist, site, OS and device codes; a page with no data is a list whose only element is
 * null.
 */
public interface IEmtgApi {

    /**
     * Each EmtgMenuResponse says by its flags and orders whether and where it appears on Home and
     * in the menu.
     */
    @GET("menu")
    Observable<List<EmtgMenuResponse>> getMenuList(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType);

    /**
     * The only call that sends api_version; start and count page through the news as text, and
     * news_type and top_flag narrow it.
     */
    @GET("news")
    Observable<List<EmtgNewsResponse>> getNewsContentList(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("api_version") String apiVersion,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType,
            @Query("news_type") String newsType, @Query("start") String start,
            @Query("count") String count, @Query("top_flag") String topFlag);

    /**
     * Each map entry is sent as one more query parameter after the fixed ones; an empty map sends
     * none.
     */
    @GET("top")
    Observable<List<EmtgTopResponse>> getTopContentList(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType,
            @QueryMap Map<String, String> query);

    /**
     * category_id picks the category, as given by EmtgCategoryResponse; start and count page as in
     * the news call.
     */
    @GET("movies")
    Observable<List<EmtgMovieResponse>> getMovieContentList(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType,
            @Query("category_id") String categoryId, @Query("start") String start,
            @Query("count") String count);

    @GET("categories")
    Observable<List<EmtgCategoryResponse>> getMovieCategories(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType);

    /**
     * One object rather than a list; its items nest under app and white_list.
     */
    @GET("whitelist")
    Observable<EmtgWhiteListResponse> getWhiteList(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType);

    /**
     * A POST that still carries everything in the query string and has no body; the reply's return
     * code tells whether points were added.
     */
    @POST("point")
    Observable<EmtgAddPointResponse> addPoint(
            @Query("app_version") String appVersion, @Query("app_id") String appId,
            @Query("platform") String platform, @Query("token") String token,
            @Query("artist_id") String artistId, @Query("site_id") String siteId,
            @Query("os_type") String osType, @Query("device_type") String deviceType);
}
