/*
 * Callback for ads SDK initialization that keeps the qibla activity it was created for; its
 * completion handler ignores the status and has an empty body.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.landevan.uctati.mobilemuslim.QiblaActivity;

public class QiblaAdListener implements OnInitializationCompleteListener {
    public final QiblaActivity activity;

    public QiblaAdListener(QiblaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
