package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import c.b.b.a.a.a_2;

import com.landevan.uctati.mobilemuslim.NotesActivity;
import com.landevan.uctati.mobilemuslim.R;

public class NativeAdLoadedListener implements c.b.b.c.a.u.k.a_2 {
    public final NotesActivity activity;
    public NativeAdLoadedListener(NotesActivity activity){
        this.activity = activity;
    }

    @Override
    public void l(c.b.b.c.a.u.k unifiedNativeAd) {
        // Styling errors are printed and swallowed, so the isDestroyed check below always runs.
        try {
            ColorDrawable cd = new ColorDrawable(activity.getResources()
                    .getColor(R.color.colorAccent));
            ColorDrawable cd2 = new ColorDrawable(activity.getResources()
                    .getColor(R.color.colorWhiteOnly));
            // cd holds the accent colour and cd2 holds white. Each drawable is shared by several
            // style fields.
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
            activity.binding.templateView.setVisibility(View.VISIBLE);
            activity.binding.templateView.setStyles(styles);
            activity.binding.templateView.setNativeAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not styling threw. a() is called on the ad only when the activity is
        // already destroyed.
        if (activity.isDestroyed()) {
            unifiedNativeAd.a();
        }
    }
}
