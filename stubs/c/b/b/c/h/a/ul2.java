// Stand-in for the Mobile Ads SDK's internal singleton j holding the ad client factory b.
package c.b.b.c.h.a;

public class ul2 {
    public static final ul2 j = new ul2();
    public final jl2 b = new jl2();
}
