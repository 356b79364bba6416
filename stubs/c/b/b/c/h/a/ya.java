// Stand-in for the Mobile Ads SDK's internal mediation adapter creator; no adapters here.
package c.b.b.c.h.a;

public class ya {
}
