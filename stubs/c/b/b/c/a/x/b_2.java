// Stand-in for the Mobile Ads SDK's InitializationStatus; no ad adapters are present here.
package c.b.b.c.a.x;

public class b_2 {
}
