/*
 * Opens a cancelable list dialog built from activity.themes. Picking an entry shows its text in
 * themeText, stores the index as darkMode, then calls applySettings.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;


import com.landevan.uctati.mobilemuslim.R;
import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class ThemeDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ThemeDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        String title = activity.getString(R.string.theme);
        AlertDialog.Builder params = dialog;
        params.setTitle(title);
        params.setCancelable(true);
        dialog.setItems(activity.themes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.binding.themeText.setText(activity.themes[which]);
                SharedPreferences.Editor editor = activity.preferences.edit();
                // Every choice except index 1 clears both woman-theme flags and unchecks
                // womanThemeSwitch, because the switch listeners only turn those flags on together
                // with darkMode 1. Choosing 0 stores darkMode 0 with both flags false; choosing 1
                // leaves the flags as they are.
                if (which != 1) {
                    editor.putBoolean("womanThemeSwitch", false);
                    activity.binding.womanThemeSwitch.setChecked(false);
                    editor.putBoolean("womanThemeSwitch2", false);
                }
                editor.putInt("darkMode", which);
                editor.apply();
                // apply() has already updated the in-memory preferences, so applySettings sees the
                // new darkMode.
                SettingsActivity.applySettings(activity);
            }
        });
        dialog.show();
    }
}
