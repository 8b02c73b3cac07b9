/*
 * Receives the outcome of an add-point request as its view model.
 */
package app.view;

import app.viewmodel.AddPointViewModel;

public interface AddPointView {
    void onAddPointResult(AddPointViewModel model);
}
