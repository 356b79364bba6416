package app.ui;

import android.view.View;

import c.b.b.c.a.c_2;

import com.landevan.uctati.mobilemuslim.StarredSurahActivity;

public class StarredSurahBannerListener extends c_2 {
    public final StarredSurahActivity activity;
    public StarredSurahBannerListener(StarredSurahActivity activity){
        this.activity = activity;
    }

    @Override
    public void u(c.b.b.c.a.m ad) {
        // Hides the template only when an ad is given. Any view error is printed and not rethrown.
        if (ad != null) {
            try {
                activity.binding.nativeTemplate.setVisibility(View.GONE);
            } catch (Exception pex) {
                pex.printStackTrace();
            }
        }
    }
}
