package app.fetch;

import app.common.ApiFields;
import app.view.AddPointView;
import app.viewmodel.AddPointViewModel;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;
import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;

/**
 * Reports success only when the return code is the "1" flag; a null code is a failure. With no
 * view the result is dropped.
 */
public final class AddPointNextConsumer implements Consumer {
    public final AddPointPresenter presenter;

    @Override
    public final void accept(Object obj) {
        AddPointPresenter addPointPresenter = this.presenter;
        EmtgAddPointResponse emtgAddPointResponse = (EmtgAddPointResponse) obj;
        LogHub.debug(AddPointPresenter.TAG, "addPoint onNext()");
        AddPointView view = addPointPresenter.view;
        if (view != null) {
            view.onAddPointResult(ApiFields.isFlagSet(emtgAddPointResponse.getReturnCode()) ? new AddPointViewModel(true) : new AddPointViewModel(false));
        }
    }

    public AddPointNextConsumer(AddPointPresenter presenter) {
        this.presenter = presenter;
    }
}
