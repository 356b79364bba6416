package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import c.b.b.a.a.a_2;
import c.b.b.c.a.u.k;

import com.landevan.uctati.mobilemuslim.R;
import com.landevan.uctati.mobilemuslim.SettingsActivity;

/**
 * Styles and shows the native ad template once an ad arrives.
 */
public class SettingsNativeAdListener implements k.a_2 {
    public final SettingsActivity activity;

    public SettingsNativeAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void l(k nativeAd) {
        try {
            // Only two colours are used, colorAccent and colorWhiteOnly, each as both a
            // ColorDrawable and an int.
            ColorDrawable background = new ColorDrawable(activity.getResources().getColor(R.color.colorAccent));
            ColorDrawable background2 = new ColorDrawable(activity.getResources().getColor(R.color.colorWhiteOnly));
            a_2 styles = new a_2();
            styles.i = background;
            styles.a = activity.getResources().getColor(R.color.colorAccent);
            styles.b = background;
            styles.d = background2;
            styles.c = activity.getResources().getColor(R.color.colorWhiteOnly);
            styles.f = background2;
            styles.e = activity.getResources().getColor(R.color.colorWhiteOnly);
            styles.g = activity.getResources().getColor(R.color.colorWhiteOnly);
            styles.h = background;
            // The template is made visible before styles and the ad are set. If a later step
            // throws, the failure is only printed.
            activity.binding.adTemplate.setVisibility(View.VISIBLE);
            activity.binding.adTemplate.setStyles(styles);
            activity.binding.adTemplate.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This check sits after the try, so it runs even if styling failed. a() is called on the
        // ad only when the activity is already destroyed.
        if (activity.isDestroyed()) {
            nativeAd.a();
        }
    }
}
