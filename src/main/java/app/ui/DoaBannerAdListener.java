/*
 * Banner ad listener that, on a failed load with a non-null error, hides the activity's native ad
 * template view; an exception while hiding is printed and swallowed rather than passed on.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.landevan.uctati.mobilemuslim.DoaActivity;

public class DoaBannerAdListener extends AdListener {
    public final DoaActivity activity;

    public DoaBannerAdListener(DoaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError ad) {
        if (ad != null) {
            try {
                activity.binding.nativeTemplate.setVisibility(View.GONE);
            } catch (Exception pex) {
                pex.printStackTrace();
            }
        }
    }
}
