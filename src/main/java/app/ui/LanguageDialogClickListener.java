/*
 * Opens a cancelable list dialog built from activity.languages. Picking an entry shows its text in
 * languageText, stores its index under app_language, then calls applySettings.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;


import com.landevan.uctati.mobilemuslim.R;
import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class LanguageDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LanguageDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        String title = activity.getString(R.string.app_language);
        // params is the same builder as dialog, so the title and cancelable settings apply to the
        // dialog shown at the end.
        AlertDialog.Builder params = dialog;
        params.setTitle(title);
        params.setCancelable(true);
        dialog.setItems(activity.languages, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.binding.languageText.setText(activity.languages[which]);
                SharedPreferences.Editor editor = activity.preferences.edit();
                // The index is stored, not the text. Picking the third entry stores 2.
                editor.putInt("app_language", which);
                editor.apply();
                // apply() has already updated the in-memory preferences, so applySettings reads
                // the new index.
                SettingsActivity.applySettings(activity);
            }
        });
        dialog.show();
    }
}
