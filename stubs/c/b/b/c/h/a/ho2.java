// Stand-in for the Mobile Ads SDK's internal ad request builder: d holds the test device ids.
package c.b.b.c.h.a;

import java.util.HashSet;
import java.util.Set;

public class ho2 {
    public final Set<String> d = new HashSet<>();
}
