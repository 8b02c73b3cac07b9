/*
 * Lets a page be asked to take an ActionHandler.Action with two string parameters.
 */
package app.contract;

import app.fragment.ActionHandler;

public interface ActionCallback {
    void onAction(ActionHandler.Action action, String param1, String param2);
}
