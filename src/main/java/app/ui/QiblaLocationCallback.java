/*
 * Takes the first location of each result, stores it and its coordinates on the activity,
 * recomputes the qibla direction and then asks for an address lookup, printing any failure from
 * it. The progress bar is hidden only when both coordinates are non-zero, so a latitude or
 * longitude of exactly 0 keeps it shown.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.landevan.uctati.mobilemuslim.QiblaActivity;

public class QiblaLocationCallback extends LocationCallback {

    public final QiblaActivity activity;

    public QiblaLocationCallback(QiblaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A result with an empty location list would throw here.
        activity.lastLocation = locationResult.getLocations().get(0);
        activity.latitude = activity.lastLocation.getLatitude();
        activity.longitude = activity.lastLocation.getLongitude();
        // Runs before the address lookup, so the direction is up to date even if the lookup fails.
        activity.computeQiblaDirection();
        try {
            QiblaActivity.fetchAddress(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity.latitude != 0 && activity.longitude != 0) {
            try {
                activity.binding.progressBar.setVisibility(View.GONE);
            } catch (Exception pex) {
                pex.printStackTrace();
            }
        }
    }
}
