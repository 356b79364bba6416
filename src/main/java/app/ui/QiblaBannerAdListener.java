/*
 * Banner ad listener for the qibla screen: on a failed load with a non-null error it hides the
 * native ad template view, printing and swallowing any exception thrown while hiding it.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.landevan.uctati.mobilemuslim.QiblaActivity;

public class QiblaBannerAdListener extends AdListener {
    public final QiblaActivity activity;
    public QiblaBannerAdListener(QiblaActivity activity){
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
