package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.landevan.uctati.mobilemuslim.SettingsActivity;

/**
 * Hides the ad template when onAdFailedToLoad gets a non-null error. A null error leaves the view as it is.
 */
public class SettingsAdListener extends AdListener {
    public final SettingsActivity activity;

    public SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (error != null) {
            try {
                activity.binding.adTemplate.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
