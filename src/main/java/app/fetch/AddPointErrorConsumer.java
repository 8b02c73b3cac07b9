/*
 * Handles a failed add-point request. It logs the throwable and, when a view is attached, reports
 * a failed result, the same outcome AddPointNextConsumer gives when the flag is not set.
 */
package app.fetch;

import app.view.AddPointView;
import app.viewmodel.AddPointViewModel;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

public final class AddPointErrorConsumer implements Consumer {
    public final AddPointPresenter presenter;

    @Override
    public final void accept(Object obj) {
        AddPointPresenter addPointPresenter = this.presenter;
        Throwable error = (Throwable) obj;
        LogHub.error(AddPointPresenter.TAG, "addPoint onError,, err=" + error);
        AddPointView view = addPointPresenter.view;
        // With no view set, the error is only logged and nothing reaches the UI.
        if (view != null) {
            view.onAddPointResult(new AddPointViewModel(false));
        }
    }

    public AddPointErrorConsumer(AddPointPresenter presenter) {
        this.presenter = presenter;
    }
}
