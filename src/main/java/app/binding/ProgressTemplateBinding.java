/*
 * Holder for the activity_qibla layout. inflate builds it with no parent, looks up nine child
 * views by id in a loop, and passes them to the constructor, which only stores them; each view is
 * cast by position and the root is cast to RelativeLayout. The first id not found stops the loop
 * with a NullPointerException naming that resource. A view of an unexpected type fails with
 * ClassCastException at the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;
import com.landevan.uctati.mobilemuslim.R;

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
    public final TemplateView nativeTemplate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * imageView and iconImage share ImageView, and titleView and subtitleView share TextView, so
     * swapped arguments still compile.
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
        this.nativeTemplate = templateView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Gives the inflated root to the caller to attach, since inflate does not attach it.
        return rootView;
    }

    /**
     * Inflates activity_qibla: imageView is the compass dial, iconImage the qibla arrow over it,
     * subtitleView the address and progressBar the loading indicator.
     */
    @NonNull
    public static ProgressTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_qibla, null, false);
        // The order here must match the casts below, because views[i] comes from ids[i]. Inserting
        // or moving an id means moving its cast too; for instance, views[4] is my_template and is
        // cast to TemplateView.
        int[] ids = {R.id.imageView, R.id.avatarImage, R.id.titleView, R.id.subtitleView,
                R.id.my_template, R.id.progressBar, R.id.actionButton, R.id.iconImage, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Only the first missing id is reported; later ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ProgressTemplateBinding((RelativeLayout) rootView, (ImageView) views[0],
                (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[3],
                (TemplateView) views[4], (ProgressBar) views[5], (Button) views[6],
                (ImageView) views[7], (Toolbar) views[8]);
    }
}
