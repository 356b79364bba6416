/*
 * Shows a list of AsmaulItem rows in a RecyclerView and keeps track of which rows are selected.
 * onCreateViewHolder inflates one Recycler3ViewBinding per row. onBindViewHolder puts the item
 * into the binding, reads two theme flags from default preferences, and uses them with the
 * selection map to pick backgrounds and the one check image to show. toggleSelection flips a
 * position in selectedItems and asks for that row to be rebound, which is how the row's look
 * catches up. listener must be assigned before the first click, because the row handlers call it
 * directly.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.Recycler3ViewBinding;

import com.landevan.uctati.mobilemuslim.R;

import java.util.ArrayList;
import java.util.List;

public class AsmaulAdapter extends RecyclerView.Adapter {
    /**
     * Gets taps and long taps from every bound row. It starts null.
     */
    public OnAsmaulClickListener listener = null;
    /**
     * The list that is shown, and the same object passed to the constructor. Bind positions and
     * getItemCount both index into it.
     */
    public List<AsmaulItem> displayedItems;
    /**
     * A separate ArrayList copy made in the constructor, so later changes to the displayed list do
     * not reach it.
     */
    public List<AsmaulItem> allItems;
    /**
     * Keys are adapter positions, and a key is present only while its row is selected. Deleting
     * keys instead of storing false keeps size() equal to the number of selected rows.
     */
    public SparseBooleanArray selectedItems;
    /**
     * The position last passed to toggleSelection, or -1. onBindViewHolder puts it back to -1 when
     * it binds that position.
     */
    public int selectedPosition = -1;
    public Context context;
    /**
     * Both flags are reloaded on every bind. womanTheme wins when both are true, because every
     * branch tests it first.
     */
    public boolean womanTheme;
    public boolean womanTheme2;

    public interface OnAsmaulClickListener {
        void onItemClick(View view, AsmaulItem item, int position);

        void onItemLongClick(View view, AsmaulItem item, int position);
    }

    public static class AsmaulViewHolder extends RecyclerView.ViewHolder {
        public Recycler3ViewBinding binding;

        public AsmaulViewHolder(Recycler3ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Recycler3ViewBinding binding = Recycler3ViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AsmaulViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AsmaulViewHolder holder = (AsmaulViewHolder) viewHolder;
        // The row's item is taken from displayedItems, so the position must be inside that list.
        AsmaulItem object = displayedItems.get(position);
        holder.binding.setItem(object);
        holder.binding.executePendingBindings();

        // Preferences are read on every bind, so a theme change shows up in any row bound after
        // it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        womanTheme = preferences.getBoolean("womanThemeSwitch", false);
        womanTheme2 = preferences.getBoolean("womanThemeSwitch2", false);

        // A position missing from the map counts as unselected.
        holder.binding.relativeLayout.setActivated(selectedItems.get(position, false));
        // The lambdas capture this bind's item and position. Because toggleSelection notifies this
        // single row, the row is rebound and gets fresh values.
        holder.binding.relativeLayout.setOnClickListener(v -> listener.onItemClick(v, object, position));
        holder.binding.relativeLayout.setOnLongClickListener(v -> {
            listener.onItemLongClick(v, object, position);
            // Returning true consumes the long press, so a plain click is not delivered as well.
            return true;
        });

        // When neither theme is on, textB's background is left as it is.
        if (womanTheme) {
            holder.binding.textB.setBackground(context.getResources().getDrawable(R.drawable.drawableroundwoman, null));
        } else if (womanTheme2) {
            holder.binding.textB.setBackground(context.getResources().getDrawable(R.drawable.drawableroundwoman2, null));
        }

        ImageView imageView;
        // Only one of imageC, imageD or imageB changes on each bind, chosen by the same theme
        // order. For example, with womanTheme false, womanTheme2 true and the row selected, imageD
        // becomes VISIBLE. INVISIBLE hides the image but keeps its space in the layout.
        if (selectedItems.get(position, false)) {
            if (womanTheme) {
                imageView = holder.binding.imageC;
            } else if (womanTheme2) {
                imageView = holder.binding.imageD;
            } else {
                imageView = holder.binding.imageB;
            }
            imageView.setVisibility(View.VISIBLE);
        } else {
            if (womanTheme) {
                imageView = holder.binding.imageC;
            } else if (womanTheme2) {
                imageView = holder.binding.imageD;
            } else {
                imageView = holder.binding.imageB;
            }
            imageView.setVisibility(View.INVISIBLE);
        }

        // Clears the marker once the toggled row has been rebound.
        if (selectedPosition == position) {
            selectedPosition = -1;
        }

        if (womanTheme) {
            holder.binding.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteWoman));
        } else if (womanTheme2) {
            holder.binding.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteWoman2));
        }
    }

    /**
     * For example, with pos 3 not in the map, put(3, true) raises the count by one; a second call
     * deletes key 3.
     */
    public void toggleSelection(int pos) {
        selectedPosition = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        // A range of one item makes only row pos rebind.
        notifyItemRangeChanged(pos, 1);
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Gives the selected positions in ascending order, because SparseBooleanArray keeps its keys
     * sorted. Toggling 5 and then 2 returns [2, 5].
     */
    public ArrayList<Integer> getSelectedItems() {
        ArrayList<Integer> items = new ArrayList<Integer>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    /**
     * The selection starts empty.
     */
    public AsmaulAdapter(Context context, List<AsmaulItem> items) {
        this.context = context;
        this.displayedItems = items;
        allItems = new ArrayList<>(items);
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }
}
