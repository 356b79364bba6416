package app.ui;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.landevan.uctati.mobilemuslim.MainActivity;

public class LocationUpdateCallback extends LocationCallback {
    public final MainActivity activity;

    public LocationUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Takes the first location. This line is outside the try, so an exception here reaches the
        // caller.
        activity.lastLocation = locationResult.getLocations().get(0);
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
