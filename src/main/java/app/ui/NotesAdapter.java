/*
 * Shows Note objects in a RecyclerView through NoteListItemBinding. Each bind puts the note into
 * the binding, tints the card from two theme flags in default preferences, and attaches a new
 * NoteItemClickListener for that position. The click listener reaches back through the listener
 * field to open the options dialog, so listener must hold a NotesListener before rows are tapped.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteListItemBinding;

import com.landevan.uctati.mobilemuslim.R;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is used directly, so changes to it need a notify call before the rows
     * match again.
     */
    public List<Note> notes;
    public OnNoteClickListener listener = null;
    public Context context;

    /**
     * It declares no methods and only serves as the type of the listener field; click handling
     * casts it to NotesListener.
     */
    public interface OnNoteClickListener {

    }

    public NotesAdapter(Context context, List<Note> notes) {
        this.notes = notes;
        this.context = context;
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public NoteListItemBinding binding;

        public NoteViewHolder(NoteListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoteListItemBinding binding = NoteListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        Note note = notes.get(position);
        holder.binding.setNote(note);
        holder.binding.executePendingBindings();
        // Preferences are read on every bind, so a theme change applies to rows bound after it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean womanTheme = preferences.getBoolean("womanThemeSwitch", false);
        boolean womanTheme2 = preferences.getBoolean("womanThemeSwitch2", false);
        // womanTheme is checked first and wins when both flags are true. With neither flag, the
        // card's tint is left unchanged.
        if (womanTheme) {
            holder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhiteWoman));
        } else if (womanTheme2) {
            holder.binding.cardView.getBackground().setTint(context.getResources().getColor(R.color.colorWhiteWoman2));
        }
        // A fresh listener is made on each bind and keeps this position as a plain int.
        holder.binding.cardView.setOnClickListener(new NoteItemClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return notes.size();
    }
}
