/*
 * Styles and shows a loaded native ad in the activity's template view. The accent color fills the
 * main background, the call-to-action background and the tertiary text background. White fills the
 * primary and secondary text backgrounds and colors every text typeface except the call to action,
 * which uses the accent. A failure while styling is printed and swallowed, and the ad is released
 * afterwards if the activity is already destroyed.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.landevan.uctati.mobilemuslim.DoaActivity;
import com.landevan.uctati.mobilemuslim.R;

public class DoaNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DoaActivity activity;
    public DoaNativeAdListener(DoaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        try {
            // getColor(int) resolves the resources without a theme; each of the two drawables is
            // reused for several background slots.
            ColorDrawable cd = new ColorDrawable(activity.getResources()
                    .getColor(R.color.colorAccent));
            ColorDrawable cd2 = new ColorDrawable(activity.getResources()
                    .getColor(R.color.colorWhiteOnly));
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(cd);
            styles.withCallToActionTypefaceColor(activity.getResources().getColor(R.color.colorAccent));
            styles.withCallToActionBackgroundColor(cd);
            styles.withPrimaryTextBackgroundColor(cd2);
            styles.withPrimaryTextTypefaceColor(activity.getResources().getColor(R.color.colorWhiteOnly));
            styles.withSecondaryTextBackgroundColor(cd2);
            styles.withSecondaryTextTypefaceColor(activity.getResources().getColor(R.color.colorWhiteOnly));
            styles.withTertiaryTextTypefaceColor(activity.getResources().getColor(R.color.colorWhiteOnly));
            styles.withTertiaryTextBackgroundColor(cd);
            // Making the view visible undoes the GONE that DoaBannerAdListener sets after a failed
            // load.
            activity.binding.nativeTemplate.setVisibility(View.VISIBLE);
            activity.binding.nativeTemplate.setStyles(styles.build());
            activity.binding.nativeTemplate.setNativeAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not styling threw. destroy() is called on the ad only when the activity is
        // already destroyed.
        if (activity.isDestroyed()) {
            unifiedNativeAd.destroy();
        }
    }
}
