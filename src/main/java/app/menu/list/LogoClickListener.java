/*
 * Switches the host activity's bottom navigation to the HOME tab at page 0 when the header logo is
 * clicked. The fragment must be hosted by MainActivity, because the activity is cast to it.
 */
package app.menu.list;

import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

public class LogoClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public LogoClickListener(final MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) this.fragment.getActivity()).selectTab(CustomBottomNavigationViewBar.Item.HOME, 0);
    }
}
