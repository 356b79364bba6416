// Stand-in for Play Core's link to the Play Store review service; no Play Store is installed here.
package c.b.b.e.a.f;

import android.content.Context;

public class h_2 {
    public h_2(Context context) {
    }
}
