/*
 * Runs when a native ad loads. It builds a NativeTemplateStyle from the accent and white colour
 * resources, makes the settings screen's ad template visible, then applies the style and the ad to
 * it. Any exception in these steps is printed, leaving the template as the step before the failure
 * left it.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.landevan.uctati.mobilemuslim.R;
import com.landevan.uctati.mobilemuslim.SettingsActivity;

public class SettingsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SettingsActivity activity;

    public SettingsNativeAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        try {
            // Two drawables are shared among the style slots. Accent is used for the main,
            // call-to-action and tertiary-text backgrounds; white for the primary and secondary
            // text backgrounds.
            ColorDrawable background = new ColorDrawable(activity.getResources().getColor(R.color.colorAccent));
            ColorDrawable background2 = new ColorDrawable(activity.getResources().getColor(R.color.colorWhiteOnly));
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(background);
            styles.withCallToActionTypefaceColor(activity.getResources().getColor(R.color.colorAccent));
            styles.withCallToActionBackgroundColor(background);
            styles.withPrimaryTextBackgroundColor(background2);
            styles.withPrimaryTextTypefaceColor(activity.getResources().getColor(R.color.colorWhiteOnly));
            styles.withSecondaryTextBackgroundColor(background2);
            styles.withSecondaryTextTypefaceColor(activity.getResources().getColor(R.color.colorWhiteOnly));
            styles.withTertiaryTextTypefaceColor(activity.getResources().getColor(R.color.colorWhiteOnly));
            styles.withTertiaryTextBackgroundColor(background);
            // The template is made visible before the styling, so a failure in setStyles or
            // setNativeAd leaves it visible.
            activity.binding.adTemplate.setVisibility(View.VISIBLE);
            // Styles are set before the ad, so the ad is drawn with the template's colours.
            activity.binding.adTemplate.setStyles(styles.build());
            activity.binding.adTemplate.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This check sits after the try, so it runs even if styling failed. destroy() is called on the
        // ad only when the activity is already destroyed.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        }
    }
}
