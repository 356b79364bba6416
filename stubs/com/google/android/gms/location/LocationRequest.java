// Stand-in for Play services' LocationRequest: b priority, c_4 interval, d fastest interval (explicit when e), j wait for accuracy.
package com.google.android.gms.location;

public class LocationRequest {
    public int b = 102;
    public long c_4 = 3600000L;
    public long d = 600000L;
    public boolean e;
    public boolean j;

    // Checks an interval.
    public static void h(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    // setPriority
    public LocationRequest f(int priority) {
        b = priority;
        return this;
    }
}
