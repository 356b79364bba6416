/*
 * Holds the views of one verse row, found by bind, together with a pending TextQuad. Nothing
 * reaches the screen at setItem; only executePendingBindings reads the item and writes its four
 * strings, so a caller changing the row must call both, in that order. headerText is never written
 * here. inflate may add the row to a parent, but it always builds the binding through bind. bind
 * fails with a NullPointerException naming the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.ui.TextQuad;

import com.landevan.uctati.mobilemuslim.R;

/**
 * Binds one verse row (layout verse_item): a card holding the header, the "surah | verse" label,
 * the Arabic text and two translation lines. setItem stores the row's TextQuad and
 * executePendingBindings writes it into the texts.
 */
public final class VerseItemBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Same object as rootView; the constructor sets both fields from one argument.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout item;

    /**
     * executePendingBindings leaves this text as it is.
     */
    @NonNull
    public final TextView headerText;

    /** Shows TextQuad.first, the "surah | verse" label. */
    @NonNull
    public final TextView translationText;

    @NonNull
    public final TextView arabicText;

    @NonNull
    public final TextView detailsOne;

    @NonNull
    public final TextView detailsTwo;

    /**
     * Null until setItem is called; only executePendingBindings reads it.
     */
    private TextQuad mItem;

    private VerseItemBinding(@NonNull CardView rootView, @NonNull LinearLayout item,
            @NonNull TextView headerText, @NonNull TextView translationText,
            @NonNull TextView arabicText, @NonNull TextView detailsOne, @NonNull TextView detailsTwo) {
        this.rootView = rootView;
        this.cardView = rootView;
        this.item = item;
        this.headerText = headerText;
        this.translationText = translationText;
        this.arabicText = arabicText;
        this.detailsOne = detailsOne;
        this.detailsTwo = detailsTwo;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    public void setItem(@Nullable TextQuad item) {
        mItem = item;
    }

    /**
     * With no item set, each of the four texts is set to null, which clears it. The item's fields
     * are read at this call, so changes made to the item after setItem still show.
     */
    public void executePendingBindings() {
        translationText.setText(mItem == null ? null : mItem.first);
        arabicText.setText(mItem == null ? null : mItem.second);
        detailsOne.setText(mItem == null ? null : mItem.third);
        detailsTwo.setText(mItem == null ? null : mItem.fourth);
    }

    @NonNull
    public static VerseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false and then added by hand below, so bind receives
        // the row itself rather than the parent that inflate returns when attaching.
        View root = inflater.inflate(R.layout.verse_item, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerseItemBinding bind(@NonNull View rootView) {
        // Looks up views in the order item, header_text, translation_text, arabic_text,
        // details_one, details_two. id keeps the last id tried, so the message below names the
        // first view that is missing.
        int id = R.id.item;
        LinearLayout item = rootView.findViewById(id);
        if (item != null) {
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText != null) {
                id = R.id.translation_text;
                TextView translationText = rootView.findViewById(id);
                if (translationText != null) {
                    id = R.id.arabic_text;
                    TextView arabicText = rootView.findViewById(id);
                    if (arabicText != null) {
                        id = R.id.details_one;
                        TextView detailsOne = rootView.findViewById(id);
                        if (detailsOne != null) {
                            id = R.id.details_two;
                            TextView detailsTwo = rootView.findViewById(id);
                            if (detailsTwo != null) {
                                // Fails with a ClassCastException if the row's root view is not a
                                // CardView.
                                return new VerseItemBinding((CardView) rootView, item, headerText,
                                        translationText, arabicText, detailsOne, detailsTwo);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
