// Stand-in for the Mobile Ads SDK's internal ad request, built from ho2.
package c.b.b.c.h.a;

public class eo2 {
    public eo2(ho2 builder) {
    }
}
