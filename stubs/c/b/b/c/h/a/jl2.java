// Stand-in for the Mobile Ads SDK's internal ad client factory.
package c.b.b.c.h.a;

public class jl2 {
}
