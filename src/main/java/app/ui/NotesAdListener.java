/*
 * Hides NotesActivity's native ad template view when an ad fails to load, so its reserved space
 * collapses; a null error leaves the view unchanged, and an exception is printed.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.landevan.uctati.mobilemuslim.NotesActivity;

public class NotesAdListener extends AdListener {
    public final NotesActivity activity;

    public NotesAdListener(NotesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError ad) {
        if (ad != null) {
            try {
                activity.binding.templateView.setVisibility(View.GONE);
            } catch (Exception pex) {
                pex.printStackTrace();
            }
        }
    }
}
