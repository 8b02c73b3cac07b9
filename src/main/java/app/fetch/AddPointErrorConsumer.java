package app.fetch;

import app.view.AddPointView;
import app.viewmodel.AddPointViewModel;
import com.android.tools.r8.GeneratedOutlineSupport;
import io.reactivex.functions.Consumer;
import util.log.LogHub;

import java.util.Objects;

/**
 * Any error reports failure, the same result as a return code other than "1". With no view
 * attached, nothing is reported.
 */
public final class AddPointErrorConsumer implements Consumer {
    public final AddPointPresenter presenter;

    @Override
    public final void accept(Object obj) {
        AddPointPresenter addPointPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(addPointPresenter);
        LogHub.b(AddPointPresenter.TAG, GeneratedOutlineSupport.c(error, GeneratedOutlineSupport.e("addPoint onError,, err=")));
        AddPointView view = addPointPresenter.view;
        if (view != null) {
            view.onAddPointResult(new AddPointViewModel(false));
        }
    }

    public AddPointErrorConsumer(AddPointPresenter presenter) {
        this.presenter = presenter;
    }
}
