// Stand-in for the Mobile Ads SDK's UnifiedNativeAd (a is destroy) and its loaded listener a_2.
package c.b.b.c.a.u;

public abstract class k {
    public abstract void a();

    public interface a_2 {
        void l(k ad);
    }
}
