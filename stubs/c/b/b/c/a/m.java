// Stand-in for the Mobile Ads SDK's LoadAdError: a is the error code, b the message.
package c.b.b.c.a;

public class m {
    public final int a;
    public final String b;

    public m(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
