/*
 * Opens a cancelable list dialog of the activity's font names. Picking one shows that name in the
 * settings text, saves its array index under the "QuranFont" preference and sets the activity's
 * fontChanged flag. Because the stored value is the index, reordering quranFonts changes which
 * font a saved setting refers to.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landevan.uctati.mobilemuslim.R;
import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class QuranFontChoiceListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public QuranFontChoiceListener(SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String quran_font = activity.getString(R.string.quran_font);
        builder.setTitle(quran_font);
        builder.setCancelable(true);
        builder.setItems(activity.quranFonts, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                activity.binding.quranFontText.setText(activity.quranFonts[which]);
                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putInt("QuranFont", which);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                activity.fontChanged = true;
            }
        });
        builder.show();
    }
}
