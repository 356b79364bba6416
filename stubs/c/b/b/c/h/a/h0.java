// Stand-in for the Mobile Ads SDK's internal logger: c3 warns, W2 reports an error.
package c.b.b.c.h.a;

import android.util.Log;

public class h0 {
    public static void c3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void W2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
