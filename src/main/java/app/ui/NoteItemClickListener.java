/*
 * Click handler for one note row. It opens a cancelable dialog of four actions and passes the
 * choice to NoteOptionsListener, along with the row position captured when the row was bound.
 */
package app.ui;

import android.view.View;


import androidx.appcompat.app.AlertDialog;

import com.landevan.uctati.mobilemuslim.R;

public class NoteItemClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final int position;

    public NoteItemClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NotesAdapter.OnNoteClickListener listener = adapter.listener;
        int pos = position;
        // The adapter's listener must be a NotesListener or this cast throws ClassCastException.
        // Its activity is used both as the dialog context and for the option strings.
        NotesListener notesListener = (NotesListener) listener;
        AlertDialog.Builder dialog = new AlertDialog.Builder(notesListener.activity);
        dialog.setCancelable(true);
        // The order of the options sets the index NoteOptionsListener receives: 0 delete, 1
        // update, 2 copy text, 3 share.
        String[] options = {notesListener.activity.getString(R.string.delete), notesListener.activity.getString(R.string.update),
                notesListener.activity.getString(R.string.copyText), notesListener.activity.getString(R.string.share)};
        NoteOptionsListener optionsListener = new NoteOptionsListener(notesListener, pos);
        dialog.setItems(options, optionsListener);
        dialog.show();
    }
}
