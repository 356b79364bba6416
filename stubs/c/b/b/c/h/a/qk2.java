// Stand-in for the Mobile Ads SDK's internal wrapper of an AdListener.
package c.b.b.c.h.a;

import c.b.b.c.a.c_2;

public class qk2 {
    public final c_2 a;

    public qk2(c_2 a) {
        this.a = a;
    }
}
