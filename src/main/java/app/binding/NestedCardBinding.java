/*
 * Plain holder of ten view references for one card layout. The constructor only stores what it is
 * given, in order, so it does no lookup, null check or inflation, and whoever builds it must find
 * each view first.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NestedCardBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    /**
     * Two arguments share NestedScrollView and three share TextView, so swapping scrollView and
     * contentScroll, or textA, textB and textC, still compiles but binds the wrong views.
     */
    public NestedCardBinding(@NonNull NestedScrollView scrollView, @NonNull CardView cardView,
            @NonNull TextView titleText, @NonNull TemplateView templateView,
            @NonNull NestedScrollView contentScroll, @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView, @NonNull TextView textA, @NonNull TextView textB,
            @NonNull TextView textC) {
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.templateView = templateView;
        this.contentScroll = contentScroll;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }
}
