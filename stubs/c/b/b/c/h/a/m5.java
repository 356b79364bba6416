// Stand-in for the Mobile Ads SDK's internal wrapper of a native ad loaded listener.
package c.b.b.c.h.a;

import c.b.b.c.a.u.k;

public class m5 {
    public final k.a_2 a;

    public m5(k.a_2 a) {
        this.a = a;
    }
}
