// Stand-in for the native ad templates' NativeTemplateStyle: a, c, e, g are text colours; b, d, f, h, i background drawables.
package c.b.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public int a, c, e, g;
    public ColorDrawable b, d, f, h, i;
}
