/*
 * RecyclerView adapter that shows ListItems through data-bound rows and tracks a multi-selection
 * by adapter position. A click or long click on a row is forwarded to the ItemClickListener, which
 * must be set before rows are clicked or the call throws NullPointerException. toggleSelection
 * flips one position and rebinds only that row. Each bind rereads two theme switches from the
 * default shared preferences and from them picks the background drawable, the row color and which
 * of three check images shows the selection.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.Recycler1ViewBinding;

import androidx.preference.PreferenceManager;

import com.landevan.uctati.mobilemuslim.R;

import java.util.ArrayList;
import java.util.List;

public class SelectableItemAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds only the selected positions, each mapped to true, because deselecting deletes the key;
     * its size is therefore the selection count.
     */
    public SparseBooleanArray selectedItems;
    public List<ListItem> displayedItems;
    public ItemClickListener listener = null;
    /**
     * A copy of the initial list, while displayedItems keeps the caller's own list object.
     */
    public List<ListItem> allItems;
    /**
     * Last toggled position, or -1; binding that row resets it to -1.
     */
    public int selectedPosition = -1;
    public boolean isWomanTheme;
    public boolean isWomanTheme2;

    /**
     * Positions come back in ascending order because SparseBooleanArray keeps its keys sorted,
     * e.g. toggling 5 then 2 returns [2, 5].
     */
    public ArrayList<Integer> getSelectedItems(){
        ArrayList<Integer> res =  new ArrayList<>(selectedItems.size());
        for(int i = 0; i < selectedItems.size(); ++i)
            res.add(selectedItems.keyAt(i));
        return res;
    }

    public SelectableItemAdapter(Context context, List<ListItem> items){
        this.context = context;
        this.displayedItems = items;
        this.allItems = new ArrayList<>(items);
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Recycler1ViewBinding binding = Recycler1ViewBinding.inflate(layoutInflater, parent, false);
        return new SurahViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SurahViewHolder holder = (SurahViewHolder) viewHolder;
        // The item and position are captured by the click lambdas below, so a click reports the
        // values from this holder's latest bind.
        final ListItem item = displayedItems.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        // Both flags default to false and are read again on every bind, so a theme change shows as
        // rows are rebound.
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        isWomanTheme = sharedPreferences.getBoolean("womanThemeSwitch", false);
        isWomanTheme2 = sharedPreferences.getBoolean("womanThemeSwitch2", false);
        holder.binding.relativeLayout.setActivated(selectedItems.get(position, false));
        holder.binding.relativeLayout.setOnClickListener((view) ->
                listener.onItemClick(view, item, position));
        holder.binding.relativeLayout.setOnLongClickListener((view) -> {
            listener.onItemLongClick(view, item, position);
            return true;
        });
        // The first theme wins when both switches are on; with neither, textA's background is left
        // unchanged.
        if(isWomanTheme){
            holder.binding.textA.setBackground(context.getResources().getDrawable(R.drawable.drawableroundwoman, null));
        }else if(isWomanTheme2){
            holder.binding.textA.setBackground(context.getResources().getDrawable(R.drawable.drawableroundwoman2, null));
        }
        // Exactly one image's visibility is set per bind: imageB for the first theme, imageC for
        // the second theme alone, imageA otherwise; the other two are left as they were.
        if(selectedItems.get(position, false)){
            if(!isWomanTheme) {
                if(!isWomanTheme2)
                    holder.binding.imageA.setVisibility(View.VISIBLE);
                else
                    holder.binding.imageC.setVisibility(View.VISIBLE);
            }else {
                holder.binding.imageB.setVisibility(View.VISIBLE);
            }
        }else {
            if(!isWomanTheme) {
                if(!isWomanTheme2)
                    holder.binding.imageA.setVisibility(View.INVISIBLE);
                else
                    holder.binding.imageC.setVisibility(View.INVISIBLE);
            }else {
                holder.binding.imageB.setVisibility(View.INVISIBLE);
            }
        }
        // Clears the pending toggle marker once its row has been redrawn.
        if(selectedPosition == position)
            selectedPosition = -1;
        if(isWomanTheme)
            holder.binding.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteWoman));
        else if(isWomanTheme2)
            holder.binding.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteWoman2));
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    public int getSelectedCount(){
        return selectedItems.size();
    }

    /**
     * Toggling 3 twice leaves the set as it was; the range notify of length 1 rebinds only that
     * row so its check image and activated state update.
     */
    public void toggleSelection(int position){
        selectedPosition = position;
        if(selectedItems.get(position, false))
            selectedItems.delete(position);
        else
            selectedItems.put(position, true);
        notifyItemRangeChanged(position,1);
    }

    /**
     * Receivers get the row view, the bound item and its adapter position; the long-click lambda
     * returns true, so the long press is always reported as consumed.
     */
    public interface ItemClickListener {
        void onItemClick(View v, ListItem item, int position);
        void onItemLongClick(View v, ListItem item, int position);
    }

    /**
     * Keeps the inflated Recycler1ViewBinding so binds reach the row's views without looking them
     * up.
     */
    public static class SurahViewHolder extends RecyclerView.ViewHolder{
        public Recycler1ViewBinding binding;

        public SurahViewHolder(Recycler1ViewBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
