package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Holds the views of a layout with a progress bar, an action button and a TemplateView. Fields are
 * final, so the binding serves one inflated layout.
 */
public final class ProgressTemplateBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Ten positional arguments with repeated types: imageView and iconImage are both ImageView,
     * and titleView and subtitleView are both TextView. A swapped pair compiles but shows content
     * in the wrong place.
     */
    public ProgressTemplateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull AppCompatImageView avatarImage,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TemplateView templateView, @NonNull ProgressBar progressBar,
            @NonNull Button actionButton, @NonNull ImageView iconImage, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.templateView = templateView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
    }
}
