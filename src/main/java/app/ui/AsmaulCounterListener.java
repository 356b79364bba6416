/*
 * Handles a tap on the counter. It increments activity.count, saves it in preferences under
 * position + "Asmaul" (position 7 gives the key "7Asmaul"), then refreshes the title. apply()
 * updates the stored value in memory at once and writes it to disk in the background.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.landevan.uctati.mobilemuslim.AsmaulActivity;

public class AsmaulCounterListener implements View.OnClickListener {
    public final AsmaulActivity activity;

    public AsmaulCounterListener(AsmaulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.count++;
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt(activity.position + "Asmaul", activity.count);
        editor.apply();
        activity.updateTitle();
    }
}
