package app.ui;

import android.view.View;

import c.b.b.c.a.c_2;

import com.landevan.uctati.mobilemuslim.QiblaActivity;

public class QiblaBannerAdListener extends c_2 {
    public final QiblaActivity activity;
    public QiblaBannerAdListener(QiblaActivity activity){
        this.activity = activity;
    }

    @Override
    public void u(c.b.b.c.a.m ad) {
        // Hides the template only for a non-null ad. View errors are printed and not rethrown.
        if (ad != null) {
            try {
                activity.binding.nativeTemplate.setVisibility(View.GONE);
            } catch (Exception pex) {
                pex.printStackTrace();
            }
        }
    }
}
