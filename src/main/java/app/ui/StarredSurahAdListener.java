/*
 * Callback for ads SDK initialization that keeps a reference to the starred list activity; its
 * completion handler ignores the status and has an empty body.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.landevan.uctati.mobilemuslim.StarredSurahActivity;

public class StarredSurahAdListener implements OnInitializationCompleteListener {
    public final StarredSurahActivity activity;

    public StarredSurahAdListener(StarredSurahActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
