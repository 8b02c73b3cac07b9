/*
 * Handles a click on the notice header: it clears the badge, the stored incoming-push flag and the
 * posted notifications, then opens the notice page.
 */
package app.menu.list;

import android.view.View;

import app.data.CryptPrefs;

public class NoticeClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public NoticeClickListener(final MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.setNotificationVisible(false);
        // Clearing the stored flag keeps the badge off when onResume restores it later.
        this.fragment.preferences.setPushIncoming(false);
        CryptPrefs.cancelNotifications(this.fragment.getContext().getApplicationContext());
        this.fragment.openUrl("https://sp.artist-portal.example/notice", null);
    }
}
