/*
 * Saves womanTheme2Switch's state after a click. Turning it on also stores darkMode 1 and turns
 * the first woman theme off, both in preferences and in its switch. Turning it off clears only its
 * own flag.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class WomanTheme2SwitchListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public WomanTheme2SwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor;
        if (activity.binding.womanTheme2Switch.isChecked()) {
            editor = activity.preferences.edit();
            editor.putBoolean("womanThemeSwitch2", true);
            editor.putInt("darkMode", 1);
            editor.putBoolean("womanThemeSwitch", false);
            // Shows themes[1] so the theme label matches the darkMode 1 just stored.
            activity.binding.themeText.setText(activity.themes[1]);
            activity.binding.womanThemeSwitch.setChecked(false);
        } else {
            editor = activity.preferences.edit();
            editor.putBoolean("womanThemeSwitch2", false);
        }
        editor.apply();
        // applySettings runs after apply(), so it reads the flags just written.
        SettingsActivity.applySettings(activity);
    }
}
