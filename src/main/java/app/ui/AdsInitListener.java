/*
 * Implements the Google Mobile Ads initialization-complete callback and keeps the NotesActivity it
 * was created for in a final public field.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.landevan.uctati.mobilemuslim.NotesActivity;

public class AdsInitListener implements OnInitializationCompleteListener {
    public final NotesActivity activity;

    public AdsInitListener(NotesActivity activity) {
        this.activity = activity;
    }

    /**
     * The status passed in is not used.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
