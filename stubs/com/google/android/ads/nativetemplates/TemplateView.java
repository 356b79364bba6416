// Stand-in for the native ad templates' TemplateView: a plain frame that keeps the style and ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.a.a.a_2;
import c.b.b.c.a.u.k;

public class TemplateView extends FrameLayout {
    public a_2 styles;
    public k nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(k nativeAd) {
        this.nativeAd = nativeAd;
    }
}
