/*
 * Holds seven view references, including a floating action button and a toolbar, assigned by the
 * constructor as passed with no lookup or null check.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ToolbarFabBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleView;

    /**
     * rootView and contentLayout are both RelativeLayout, and titleView and subtitleView are both
     * TextView. Swapping either pair compiles but mislabels the views.
     */
    public ToolbarFabBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull ImageView imageView,
            @NonNull RelativeLayout contentLayout, @NonNull TextView titleView,
            @NonNull Toolbar toolbar, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.fab = fab;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }
}
