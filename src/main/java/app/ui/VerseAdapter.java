/*
 * Shows verses as TextQuad rows in a RecyclerView and tracks which rows the user has selected.
 * items is the list on screen and itemsCopy is a snapshot taken at construction, so positions in a
 * narrowed items list can be mapped back to places in the full list. Selection lives in a
 * SparseBooleanArray keyed by row position: toggleSelection flips an entry and redraws that row,
 * and onBindViewHolder reads the same array to set each card's activated state and tint. Taps and
 * long presses reach the VerseListener in listener through listener objects created on each bind.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VerseItemBinding;

import com.landevan.uctati.mobilemuslim.R;

import java.util.ArrayList;
import java.util.List;

public class VerseAdapter extends RecyclerView.Adapter {

    public List<TextQuad> items, itemsCopy;
    /**
     * Only selected positions are stored, always with the value true; deselecting deletes the key,
     * so size() equals the number of selected rows.
     */
    public SparseBooleanArray selectedItems;
    public Context context;
    public boolean showHeader, showDetails;
    public float textSize, secondaryTextSize;
    /**
     * -1 means no pending toggle; toggleSelection sets this, and onBindViewHolder resets it once
     * that row has been rebound.
     */
    public int lastSelected = -1;
    /**
     * This starts null and has to be set before any row is tapped, since the click listeners call
     * it without a check.
     */
    public VerseListener listener = null;
    public Typeface typeface;
    public boolean womanTheme, womanTheme2;


    public interface VerseListener {
        void onItemClick(View view, TextQuad item, int position);
        void onItemLongClick(View view, TextQuad item, int position);
    }

    public VerseAdapter(Context context,
                        List<TextQuad> items, boolean showHeader,
                        boolean showDetails, float textSize,
                        float secondaryTextSize, Typeface typeface) {

        this.typeface = typeface;
        this.textSize = textSize;
        this.secondaryTextSize = secondaryTextSize;
        this.showDetails = showDetails;
        this.showHeader = showHeader;
        this.items = items;
        this.context = context;
        // The snapshot is taken only here, so later changes to items do not reach it.
        this.itemsCopy = new ArrayList<>(items);
        this.selectedItems = new SparseBooleanArray();
    }

    /**
     * This constructor leaves secondaryTextSize at its default of 0f, which onBindViewHolder
     * applies to the detail lines when showDetails is true.
     */
    public VerseAdapter(Context context,
                        List<TextQuad> items, boolean showHeader,
                        boolean showDetails, float textSize,
                        Typeface typeface) {

        this.typeface = typeface;
        this.textSize = textSize;
        this.showDetails = showDetails;
        this.showHeader = showHeader;
        this.items = items;
        this.context = context;
        this.itemsCopy = new ArrayList<>(items);
        this.selectedItems = new SparseBooleanArray();
    }

    public static class VerseHolder extends RecyclerView.ViewHolder {

        public VerseItemBinding binding;

        public VerseHolder(VerseItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public int getSelectedCount() {

        return selectedItems.size();
    }

    /**
     * Positions come out in ascending order because SparseBooleanArray keeps its keys sorted; for
     * example, selecting 5 and then 2 returns [2, 5].
     */
    public ArrayList<Integer> getSelectedItems() {

        ArrayList<Integer> poses = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            poses.add(selectedItems.keyAt(i));
        }
        return poses;
    }

    /** The selected rows' places in the whole surah, also while a search narrows items. */
    public ArrayList<Integer> getSelectedVerses() {
        ArrayList<Integer> verses = new ArrayList<>();
        for (int position : getSelectedItems()) {
            // indexOf returns the index of the first equal element in the snapshot, or -1. For
            // example, if items is narrowed to full verses 3 and 8, selected position 1 maps to 8.
            verses.add(itemsCopy.indexOf(items.get(position)));
        }
        return verses;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VerseHolder verseHolder = (VerseHolder) holder;

        // The header shows only on position 0; when showHeader is false, its visibility is left as
        // the layout sets it.
        if (showHeader) {
            if (position == 0) {
                verseHolder.binding.headerText.setVisibility(View.VISIBLE);
                verseHolder.binding.headerText.setTypeface(typeface);
                verseHolder.binding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                verseHolder.binding.headerText.setVisibility(View.GONE);
            }
        }

        if (!showDetails) {
            verseHolder.binding.detailsOne.setVisibility(View.GONE);
            verseHolder.binding.detailsTwo.setVisibility(View.GONE);
        } else {
            verseHolder.binding.detailsOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize);
            verseHolder.binding.detailsTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize);
        }

        // the app's shared preferences for this context
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // The theme flags are read from preferences on every bind, so a change takes effect as
        // rows are rebound.
        womanTheme = prefs.getBoolean("womanThemeSwitch", false);
        womanTheme2 = prefs.getBoolean("womanThemeSwitch2", false);

        verseHolder.binding.arabicText.setTypeface(typeface);
        verseHolder.binding.arabicText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TextQuad item = items.get(position);
        verseHolder.binding.setItem(item);
        verseHolder.binding.executePendingBindings();

        if (womanTheme) {
            verseHolder.binding.translationText.setTextColor(context.getResources().getColor(R.color.colorPrimaryWoman));
        } else if (womanTheme2) {
            verseHolder.binding.translationText.setTextColor(context.getResources().getColor(R.color.colorPrimaryWoman2));
        }

        // The activated state mirrors the selection for this position, so a recycled view never
        // keeps another row's state.
        verseHolder.binding.item.setActivated(selectedItems.get(position, false));
        // New listeners are created on each bind, so they capture the current item and position.
        verseHolder.binding.item.setOnClickListener(new ItemClickListener(this, item, position));
        verseHolder.binding.item.setOnLongClickListener(new ItemLongClickListener(this,item, position));

        // Selected rows take the light-blue tint of the active theme and others the white one;
        // every path sets a tint.
        if (selectedItems.get(position, false)) {
            if (womanTheme) {
                verseHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorLightBlue3Woman));
            } else if (womanTheme2) {
                verseHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorLightBlue3Woman2));
            } else {
                verseHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorLightBlue3));
            }
        } else {
            if (womanTheme) {
                verseHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhiteWoman));
            } else if (womanTheme2) {
                verseHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhiteWoman2));
            } else {
                verseHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhite));
            }
        }

        // This clears lastSelected once its row has been redrawn. For example, toggleSelection(4)
        // sets it to 4, the notify rebinds row 4, and this line resets it to -1.
        if (lastSelected == position) {
            lastSelected = -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VerseItemBinding verseItemBinding =
                VerseItemBinding.inflate(layoutInflater, parent, false);
        return new VerseHolder(verseItemBinding);
    }

    public void toggleSelection(int position) {

        lastSelected = position;
        // A present key is removed and an absent one is stored as true, so the array holds only
        // selected positions.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        // Only the one row is redrawn, and rebinding it applies its new tint and activated state.
        notifyItemRangeChanged(position, 1);
    }
}
