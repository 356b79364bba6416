/*
 * Shows a list of Doa entries as data-bound cards in a RecyclerView. onCreateViewHolder inflates
 * one DoaListItemBinding per row and wraps it in a DoaHolder. onBindViewHolder pushes that row's
 * Doa into the binding, tints the card from two boolean preferences and attaches a
 * DoaOptionsClickListener that carries this adapter and the row position. The constructor stores
 * the given list by reference, so changes to it appear only after the caller notifies the adapter.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DoaListItemBinding;

import com.landevan.uctati.mobilemuslim.R;

import java.util.List;

public class DoaAdapter extends RecyclerView.Adapter {

    public List<Doa> items;
    public DoaListener clickListener = null;
    public Context context;

    public DoaAdapter(Context context, List<Doa> items) {

        this.items = items;
        this.context = context;
    }

    public static class DoaHolder extends RecyclerView.ViewHolder {

        public DoaListItemBinding binding;

        public DoaHolder(DoaListItemBinding listItemBinding) {

            super(listItemBinding.getRoot());
            this.binding = listItemBinding;
        }
    }


    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a DoaHolder.
        DoaHolder doaHolder = (DoaHolder) holder;
        Doa doa = items.get(position);

        // setting doa text
        doaHolder.binding.setItem(doa);
        // executePendingBindings applies the item at once, so the row shows its text in this frame
        // rather than after a later binding pass.
        doaHolder.binding.executePendingBindings();

        // the app's shared preferences for this context
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean womanTheme = prefs.getBoolean("womanThemeSwitch", false);
        boolean womanTheme2 = prefs.getBoolean("womanThemeSwitch2", false);

        // The first theme flag wins when both are true; when neither is set, no tint is applied
        // here.
        if (womanTheme) {
            doaHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhiteWoman));
        } else if (womanTheme2) {
            doaHolder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhiteWoman2));
        }

        // A new listener is built on each bind, so it captures the position the row is bound to
        // now.
        doaHolder.binding.cardView.setOnClickListener(new DoaOptionsClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DoaListItemBinding binding = DoaListItemBinding.inflate(layoutInflater, parent, false);
        return new DoaHolder(binding);
    }

    public interface DoaListener {

    }
}
