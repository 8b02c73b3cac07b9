/*
 * Screen contract for showing an error described by ErrorFactory.ErrorInfo.
 */
package app.view;

import app.config.ErrorFactory;

public interface NewsView {
    void showError(ErrorFactory.ErrorInfo errorInfo);
}
