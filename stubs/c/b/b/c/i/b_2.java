// Stand-in for Play services' LocationCallback: a is onLocationResult.
package c.b.b.c.i;

import android.location.LocationListener;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    // The system listener that feeds this callback while its updates are requested.
    LocationListener listener;

    public void a(LocationResult result) {
    }
}
