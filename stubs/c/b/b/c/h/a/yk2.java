// Stand-in for the Mobile Ads SDK's internal conversion of an ad request into the form the loader takes.
package c.b.b.c.h.a;

import android.content.Context;

public class yk2 {
    public static eo2 a(Context context, eo2 request) {
        return request;
    }
}
