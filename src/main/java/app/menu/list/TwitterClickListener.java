/*
 * Opens a fixed social page through the menu fragment's openUrl when its button is clicked, with a
 * null second argument.
 */
package app.menu.list;

import android.view.View;

public class TwitterClickListener implements View.OnClickListener {

    public final MenuFragment fragment;
    public TwitterClickListener(final MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openUrl("https://twitter.com/ExampleArtistTweet", null);
    }
}
