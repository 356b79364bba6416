/*
 * Keeps six view references, namely a root, a TemplateView, a text view, an image view, a list and
 * a toolbar, stored unchanged by the constructor with no lookup or checks.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateToolbarBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * These are the same six types as in TemplateRecyclerToolbarBinding, but the text view comes
     * before the image view. Every type is distinct, so a wrong order fails to compile.
     */
    public TemplateToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull TemplateView templateView, @NonNull TextView textView,
            @NonNull AppCompatImageView avatarImage, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.templateView = templateView;
        this.textView = textView;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
