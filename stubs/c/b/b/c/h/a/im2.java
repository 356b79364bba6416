// Stand-in for the Mobile Ads SDK's internal ad loader (builder and loader): no ad server, so every load fails with no fill.
package c.b.b.c.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.b.b.c.a.m;

public class im2 {
    private qk2 adListener;

    // Adds the native ad listener; no ad ever arrives, so it is never called.
    public void v7(m5 listener) throws RemoteException {
    }

    public void B6(qk2 listener) throws RemoteException {
        adListener = listener;
    }

    // Builds the loader.
    public im2 H7() throws RemoteException {
        return this;
    }

    // Loads an ad: the ad listener hears of a no-fill failure (code 3) on the main thread.
    public void s7(eo2 request) throws RemoteException {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.a.u(new m(3, "No fill.")));
        }
    }
}
