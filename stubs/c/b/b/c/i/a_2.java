// Stand-in for Play services' FusedLocationProviderClient: hands requests on to the system LocationManager.
package c.b.b.c.i;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;

public class a_2 {
    private final LocationManager manager;

    public a_2(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // requestLocationUpdates: each location a provider (other than the passive one) reports reaches the
    // callback on the looper (null: this thread's). A callback requested again replaces its old request.
    public void d(LocationRequest request, b_2 callback, Looper looper) {
        c(callback);
        callback.listener = location -> callback.a(new LocationResult(Collections.singletonList(location)));
        for (String provider : manager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                manager.requestLocationUpdates(provider, request.c_4, 0, callback.listener, looper);
            }
        }
    }

    // removeLocationUpdates
    public void c(b_2 callback) {
        if (callback.listener != null) {
            manager.removeUpdates(callback.listener);
            callback.listener = null;
        }
    }
}
