/*
 * Stores the six views of a screen with a toolbar, a list and a TemplateView as given to the
 * constructor, with no inflation, lookup or null check.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class TemplateRecyclerToolbarBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TemplateView nativeTemplate;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public TemplateRecyclerToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull TemplateView templateView, @NonNull AppCompatImageView avatarImage,
            @NonNull TextView textView, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        // templateView is kept as nativeTemplate. Since all six parameter types differ, an
        // argument in the wrong place does not compile.
        this.nativeTemplate = templateView;
        this.avatarImage = avatarImage;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
