// Stand-in for Play services' LocationCallback.
package com.google.android.gms.location;

import android.location.LocationListener;

public abstract class LocationCallback {
    // The system listener that feeds this callback while its updates are requested.
    LocationListener listener;

    public void onLocationResult(LocationResult result) {
    }
}
