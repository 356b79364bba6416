/*
 * Banner ad listener for the starred list screen: when an ad fails to load with a non-null error
 * it hides the native ad template view, and any exception raised while hiding is printed and
 * swallowed.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.landevan.uctati.mobilemuslim.StarredSurahActivity;

public class StarredSurahBannerListener extends AdListener {
    public final StarredSurahActivity activity;
    public StarredSurahBannerListener(StarredSurahActivity activity){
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
