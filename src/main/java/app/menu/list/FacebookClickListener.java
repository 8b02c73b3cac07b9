/*
 * Opens a fixed social page through the menu fragment's openUrl when its button is clicked,
 * passing null as the second argument.
 */
package app.menu.list;

import android.view.View;

public class FacebookClickListener implements View.OnClickListener {
    public final MenuFragment menuFragment;
    public FacebookClickListener(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    @Override
    public void onClick(View v) {
        menuFragment.openUrl("http://www.facebook.com/ExampleArtistOfficial", null);
    }
}
