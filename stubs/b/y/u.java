// Stand-in for the Mobile Ads SDK's entry points (MobileAds.initialize, Preconditions.checkNotNull).
package b.y;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.c.a.x.b_2;
import c.b.b.c.a.x.c_2;

public class u {
    // Initialise: no ad adapters here, so the listener gets an empty status on the main thread.
    public static void J(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
