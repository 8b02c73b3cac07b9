/*
 * Requests one page of movies for a key from MovieRepository.fetchMovies on the io scheduler and
 * delivers it on the main thread. There, VideoListLogConsumer sees each page before
 * VideoListNextConsumer, VideoListErrorConsumer, VideoListCompleteAction and
 * VideoListSubscribeLogConsumer handle the stream.
 */
package app.fetch;

import app.data.MovieRepository;
import app.view.VideoListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoListPresenter {
    public static final String TAG = "j0";
    public final MovieRepository api;
    public VideoListView view;

    public VideoListPresenter(MovieRepository movieRepository) {
        this.api = movieRepository;
    }

    public void fetchVideoList(String key, String start, String count, boolean refresh) {
        this.api.fetchMovies(key, start, count, refresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new VideoListLogConsumer(key)).subscribe(new VideoListNextConsumer(this), new VideoListErrorConsumer(this), new VideoListCompleteAction(this), new VideoListSubscribeLogConsumer(this));
    }
}
