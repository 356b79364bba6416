// Stand-in for the Mobile Ads SDK's internal call that creates an ad loader builder for an ad unit.
package c.b.b.c.h.a;

import android.content.Context;

public class pl2 {
    public pl2(jl2 factory, Context context, String adUnitId, ya adapterCreator) {
    }

    public im2 b(Context context, boolean remote) {
        return new im2();
    }
}
