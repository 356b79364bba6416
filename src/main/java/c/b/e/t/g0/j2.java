package c.b.e.t.g0;

import android.text.TextUtils;
import android.view.View;

import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers: the Room value of a date, and whether the device's language is written
 * right to left.
 */
public final class j2 {
    /** The date as epoch milliseconds for its Room column; null stays null. */
    public static Long F(Date date) {
        return date == null ? null : date.getTime();
    }

    /** True when the default locale is written right to left (Arabic script), so Arabic names suit it. */
    public static boolean r() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
