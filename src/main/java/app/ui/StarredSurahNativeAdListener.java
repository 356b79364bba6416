package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import c.b.b.a.a.a_2;

import com.landevan.uctati.mobilemuslim.R;
import com.landevan.uctati.mobilemuslim.StarredSurahActivity;

public class StarredSurahNativeAdListener implements c.b.b.c.a.u.k.a_2 {
    public final StarredSurahActivity activity;
    public StarredSurahNativeAdListener(StarredSurahActivity activity){
        this.activity = activity;
    }

    @Override
    public void l(c.b.b.c.a.u.k unifiedNativeAd) {
        // Any error while styling is printed and not rethrown, so the destroyed check below still
        // runs.
        try {
            ColorDrawable cd = new ColorDrawable(activity.getResources()
                    .getColor(R.color.colorAccent));
            ColorDrawable cd2 = new ColorDrawable(activity.getResources()
                    .getColor(R.color.colorWhiteOnly));
            // Two drawables are shared across style fields: cd for the accent colour and cd2 for
            // white.
            a_2 styles = new a_2();
            styles. i = cd;
            styles.a = activity.getResources().getColor(R.color.colorAccent);
            styles.b = cd;
            styles.d = cd2;
            styles.c = activity.getResources().getColor(R.color.colorWhiteOnly);
            styles.f = cd2;
            styles.e = activity.getResources().getColor(R.color.colorWhiteOnly);
            styles.g = activity.getResources().getColor(R.color.colorWhiteOnly);
            styles.h = cd;
            activity.binding.nativeTemplate.setVisibility(View.VISIBLE);
            activity.binding.nativeTemplate.setStyles(styles);
            activity.binding.nativeTemplate.setNativeAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked after setup whether it threw or not. a() is called on the ad only when the
        // activity is destroyed.
        if (activity.isDestroyed()) {
            unifiedNativeAd.a();
        }
    }
}
