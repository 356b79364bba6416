/*
 * Holder for the activity_starred_verses layout. inflate builds it with no parent and finds five
 * children by id, in a fixed order, inside a labelled block. It passes them, with the root cast to
 * RelativeLayout, to the constructor. Any missing view breaks out of the block, and the method
 * throws a NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.landevan.uctati.mobilemuslim.R;

public final class StarredVersesBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final AppCompatImageView starImage;

    @NonNull
    public final TextView starVerse;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public StarredVersesBinding(@NonNull RelativeLayout rootView, @NonNull TemplateView myTemplate,
            @NonNull AppCompatImageView starImage, @NonNull TextView starVerse,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.myTemplate = myTemplate;
        this.starImage = starImage;
        this.starVerse = starVerse;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static StarredVersesBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent; the caller adds the root to its window.
        View rootView = inflater.inflate(R.layout.activity_starred_verses, null, false);
        // id holds the last looked-up view, reported if it is missing
        int id;
        // Breaking out of this block is the only way to reach the throw below; the successful path
        // returns from inside it.
        missingId: {
            id = R.id.my_template;
            TemplateView myTemplate = ((TemplateView) rootView.findViewById(id));
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.star_image;
            AppCompatImageView starImage = ((AppCompatImageView) rootView.findViewById(id));
            if (starImage == null) {
                break missingId;
            }

            // Checks run in this order, so if both the recycler and the toolbar are absent, the
            // error names starredVerseRecycler because it is checked first.
            id = R.id.star_Verse;
            TextView starVerse = ((TextView) rootView.findViewById(id));
            if (starVerse == null) {
                break missingId;
            }

            id = R.id.starredVerseRecycler;
            RecyclerView recyclerView = ((RecyclerView) rootView.findViewById(id));
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.starredVerse_toolbar;
            Toolbar toolbar = ((Toolbar) rootView.findViewById(id));
            if (toolbar == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new StarredVersesBinding((RelativeLayout) rootView, myTemplate, starImage,
                    starVerse, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
