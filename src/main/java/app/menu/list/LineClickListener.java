/*
 * Opens a fixed messaging-service page through the menu fragment's openUrl when its button is
 * clicked, with a null second argument.
 */
package app.menu.list;

import android.view.View;

public class LineClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public LineClickListener(final MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openUrl("http://line.naver.jp/ti/p/%40example-records", null);
    }

}
