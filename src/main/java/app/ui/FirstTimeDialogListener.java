/*
 * Handles the button on the first-run dialog. It opens SettingsActivity and stores firstTime1 as
 * false in the activity's preferences.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.landevan.uctati.mobilemuslim.MainActivity;
import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class FirstTimeDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FirstTimeDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
        // apply() updates the value in memory at once and writes it in the background, so starting
        // the activity first does not hold up the save.
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("firstTime1", false);
        editor.apply();
    }
}
