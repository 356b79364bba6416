/*
 * A completion callback for ads initialization. It keeps a reference to the SettingsActivity it
 * was created with and reads no fields from the status it receives.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.landevan.uctati.mobilemuslim.SettingsActivity;

/**
 * Its onInitializationComplete is empty, so the status passed in is ignored.
 */
public class SettingsInitListener implements OnInitializationCompleteListener {
    public final SettingsActivity activity;

    public SettingsInitListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
