package app.ui;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** The writing direction of the device's language. */
public final class LocaleDirection {
    /** True when the default locale is written right to left (Arabic script), so Arabic names suit it. */
    public static boolean isRightToLeft() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
