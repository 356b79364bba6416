package app.ui;

import c.b.b.c.i.b_2;

import com.google.android.gms.location.LocationResult;
import com.landevan.uctati.mobilemuslim.MainActivity;

public class LocationUpdateCallback extends b_2 {
    public final MainActivity activity;

    public LocationUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LocationResult locationResult) {
        // Takes entry 0 of b_4. This line is outside the try, so an exception here reaches the
        // caller.
        activity.lastLocation = locationResult.b_4.get(0);
        activity.myLat = activity.lastLocation.getLatitude();
        activity.myLng = activity.lastLocation.getLongitude();
        try {
            // Latitude and longitude are set before this call. Its exceptions are printed, not
            // rethrown.
            MainActivity.startAddressService(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
