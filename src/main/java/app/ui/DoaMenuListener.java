/*
 * Adapter listener that only carries the owning activity, which the options click and dialog
 * handlers reach through it.
 */
package app.ui;

import com.landevan.uctati.mobilemuslim.DoaActivity;

public class DoaMenuListener implements DoaAdapter.DoaListener {
    public final DoaActivity activity;

    public DoaMenuListener(DoaActivity activity){
        this.activity = activity;
    }
}
