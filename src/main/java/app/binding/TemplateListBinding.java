/*
 * Stores six view references for a screen with a toolbar, a list and a TemplateView, exactly as
 * the constructor receives them, with no lookup or null check.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateListBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TemplateView nativeTemplate;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This argument order differs from TemplateRecyclerBinding, where the TemplateView comes
     * third, so each call must follow this signature.
     */
    public TemplateListBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
            @NonNull AppCompatImageView avatarImage, @NonNull Toolbar toolbar,
            @NonNull TemplateView templateView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.textView = textView;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        // The templateView argument lands in nativeTemplate, so callers match by position, not by
        // name.
        this.nativeTemplate = templateView;
        this.recyclerView = recyclerView;
    }
}
