/*
 * Callback for ads SDK initialization that keeps a reference to the owning activity; its
 * completion handler ignores the reported status and does nothing.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.landevan.uctati.mobilemuslim.DoaActivity;

public class DoaAdListener implements OnInitializationCompleteListener {
    public final DoaActivity activity;
    public DoaAdListener(DoaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
