/*
 * Saves womanThemeSwitch's state after a click. Turning it on also stores darkMode 1 and turns the
 * second woman theme off, both in preferences and in its switch. Turning it off clears only its
 * own flag.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class WomanThemeSwitchListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public WomanThemeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor;
        if (activity.binding.womanThemeSwitch.isChecked()) {
            editor = activity.preferences.edit();
            editor.putBoolean("womanThemeSwitch", true);
            editor.putInt("darkMode", 1);
            editor.putBoolean("womanThemeSwitch2", false);
            // Shows themes[1] so the theme label matches the darkMode 1 just stored.
            activity.binding.themeText.setText(activity.themes[1]);
            activity.binding.womanTheme2Switch.setChecked(false);
        } else {
            editor = activity.preferences.edit();
            editor.putBoolean("womanThemeSwitch", false);
        }
        editor.apply();
        // applySettings runs after apply(), so it reads the flags just written.
        SettingsActivity.applySettings(activity);
    }
}
