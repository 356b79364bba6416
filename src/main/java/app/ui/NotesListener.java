/*
 * Note adapter listener that only holds the notes activity, which NoteOptionsListener reaches
 * through its owner field.
 */
package app.ui;

import com.landevan.uctati.mobilemuslim.NotesActivity;

public class NotesListener implements NotesAdapter.OnNoteClickListener {
    public final NotesActivity activity;
    public NotesListener(NotesActivity activity){
        this.activity = activity;
    }
}
