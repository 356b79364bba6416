// Stand-in for Play services' LocationResult: b_4 holds the locations, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    public final List<Location> b_4;

    public LocationResult(List<Location> b_4) {
        this.b_4 = b_4;
    }
}
