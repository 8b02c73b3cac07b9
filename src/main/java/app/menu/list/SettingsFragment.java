package app.menu.list;

import app.fragment.BaseFragment;

/** TODO issue 7: the settings screen. */
public class SettingsFragment extends BaseFragment {
}
