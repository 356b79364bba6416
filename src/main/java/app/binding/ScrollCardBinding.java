/*
 * Plain holder for fifteen view references of a scrolling card layout. The constructor only
 * assigns them, with no lookup, inflation or null check.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class ScrollCardBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TemplateView templateView;

    /**
     * This is the second NestedScrollView, filled from the contentScroll argument; scrollView is
     * the first.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView onOrOffIcon;

    @NonNull
    public final TextView placeNameText;

    @NonNull
    public final TextView portalText;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView translationText;

    @NonNull
    public final TextView translation2Text;

    @NonNull
    public final TextView versesText;

    /**
     * Parameter names do not match the fields. textA is stored as indexText, contentScroll as
     * nestedScrollView, imageView as onOrOffIcon, textC and textD as placeNameText and portalText,
     * imageView2 as shareIcon, and textE, textF and textG as translationText, translation2Text and
     * versesText. Callers must follow argument position; with seven TextView parameters, a
     * misordered call still compiles.
     */
    public ScrollCardBinding(@NonNull NestedScrollView scrollView, @NonNull CardView cardView,
            @NonNull TextView textA, @NonNull TextView textB, @NonNull TemplateView templateView,
            @NonNull NestedScrollView contentScroll, @NonNull ImageView imageView,
            @NonNull TextView textC, @NonNull TextView textD,
            @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView2,
            @NonNull Button actionButton, @NonNull TextView textE, @NonNull TextView textF,
            @NonNull TextView textG) {
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.indexText = textA;
        this.textB = textB;
        this.templateView = templateView;
        this.nestedScrollView = contentScroll;
        this.onOrOffIcon = imageView;
        this.placeNameText = textC;
        this.portalText = textD;
        this.relativeLayout = relativeLayout;
        this.shareIcon = imageView2;
        this.actionButton = actionButton;
        this.translationText = textE;
        this.translation2Text = textF;
        this.versesText = textG;
    }
}
