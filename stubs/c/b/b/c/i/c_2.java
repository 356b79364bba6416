// Stand-in for Play services' LocationServices: a gives the fused location client.
package c.b.b.c.i;

import android.content.Context;

public class c_2 {
    public static a_2 a(Context context) {
        return new a_2(context);
    }
}
