package app.ui;

import android.view.View;

import c.b.b.c.a.c_2;
import c.b.b.c.a.m;

import com.landevan.uctati.mobilemuslim.SettingsActivity;

/**
 * Hides the ad template when u gets a non-null error. A null error leaves the view as it is.
 */
public class SettingsAdListener extends c_2 {
    public final SettingsActivity activity;

    public SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(m error) {
        if (error != null) {
            try {
                activity.binding.adTemplate.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
