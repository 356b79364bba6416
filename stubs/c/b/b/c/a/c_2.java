// Stand-in for the Mobile Ads SDK's AdListener: u is onAdFailedToLoad.
package c.b.b.c.a;

public abstract class c_2 {
    public void u(m error) {
    }
}
