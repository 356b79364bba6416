// Stand-in for the Mobile Ads SDK's AdLoader: a is its context, b the loader that loads requests.
package c.b.b.c.a;

import android.content.Context;

import c.b.b.c.h.a.im2;

public class d_2 {
    public final Context a;
    public final im2 b;

    public d_2(Context a, im2 b) {
        this.a = a;
        this.b = b;
    }
}
