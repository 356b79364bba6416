package app.ui;

import c.b.b.c.a.x.b_2;
import c.b.b.c.a.x.c_2;

import com.landevan.uctati.mobilemuslim.SettingsActivity;

/**
 * Implements c_2 with an empty a(), so the status passed in is ignored.
 */
public class SettingsInitListener implements c_2 {
    public final SettingsActivity activity;

    public SettingsInitListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 status) {

    }
}
