/*
 * Builds one radio button per AutoPlaySetting at run time and checks the one whose label matches
 * the stored value. On each change it writes the checked button's text back under
 * KEY_MOVIE_AUTO_PLAY, so what is stored is the displayed label and not the enum name.
 */
package app.menu.list;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.keytalkweb.sp.browsingapp.R;

import app.data.CryptPrefs;
import app.fragment.BaseFragment;

/**
 * The settings screen: the movie auto-play choice, kept by its label in the app preferences.
 */
public class SettingsFragment extends BaseFragment {
    public static final String KEY_MOVIE_AUTO_PLAY = "movie_auto_play";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_settings, container, false);
        final RadioGroup group = root.findViewById(R.id.auto_play_group);
        final SharedPreferences appPrefs = new CryptPrefs(getContext().getApplicationContext()).appPrefs;
        // No stored label, or one of another locale, reads as WIFI_ONLY.
        final CryptPrefs.AutoPlaySetting current = CryptPrefs.AutoPlaySetting.fromLabel(getContext(),
                appPrefs.getString(KEY_MOVIE_AUTO_PLAY, null));
        for (CryptPrefs.AutoPlaySetting setting : CryptPrefs.AutoPlaySetting.values()) {
            final RadioButton button = new RadioButton(getContext());
            // Generated ids let the change listener find the checked button from checkedId.
            button.setId(View.generateViewId());
            button.setText(CryptPrefs.AutoPlaySetting.getLabel(getContext(), setting));
            group.addView(button);
            // The change listener is set only after this loop, so checking the current choice here
            // writes nothing back.
            button.setChecked(setting == current);
        }
        // apply() writes the preferences asynchronously, and the stored text is whatever label the
        // button shows in the current language.
        group.setOnCheckedChangeListener((g, checkedId) -> appPrefs.edit()
                .putString(KEY_MOVIE_AUTO_PLAY, ((RadioButton) g.findViewById(checkedId)).getText().toString())
                .apply());
        return root;
    }
}
