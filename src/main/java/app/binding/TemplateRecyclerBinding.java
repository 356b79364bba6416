/*
 * Holds a root layout, a text view, a TemplateView, an image view, a toolbar and a RecyclerView,
 * assigned as passed by the constructor without lookup, inflation or checks.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateRecyclerBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Unlike TemplateListBinding, the TemplateView comes third here and keeps its own name. Each
     * parameter type appears once, so a misordered call fails to compile.
     */
    public TemplateRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
            @NonNull TemplateView templateView, @NonNull AppCompatImageView avatarImage,
            @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.textView = textView;
        this.templateView = templateView;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
