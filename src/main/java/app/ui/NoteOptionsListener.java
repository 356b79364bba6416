/*
 * Carries out the action picked in a note's options dialog on the note at a fixed position in the
 * activity's notes list. Index 0 confirms, then deletes the note through the note DAO, removes it
 * from the list and refreshes the empty state. Index 1 saves the position and opens the editor for
 * a result with request code 100. Indices 2 and 3 copy or share the title and content joined by a
 * newline.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.landevan.uctati.mobilemuslim.AddNoteActivity;
import com.landevan.uctati.mobilemuslim.R;

import java.util.Objects;

public class NoteOptionsListener implements DialogInterface.OnClickListener {
    public final NotesListener owner;
    public final int position;

    public NoteOptionsListener(NotesListener owner, int index){
        this.owner = owner;
        this.position = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only indices 0 to 3 have a case; any other value leaves the switch without effect.
        switch (which) {
            // OPTIONS
            case 0: //DELETE
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
                String delete_confirmation = owner.activity.getString(R.string.delete_confirmation);
                builder.setTitle(delete_confirmation);
                String ok = owner.activity.getString(android.R.string.ok);
                builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The note is fetched for the DAO delete before the list removal, since
                        // removing first would shift the next note into this position.
                        owner.activity.database.noteDao().delete(
                                owner.activity.notes.get(position));
                        owner.activity.notes.remove(position);
                        owner.activity.updateEmptyState();
                    }
                });
                String cancel = owner.activity.getString(android.R.string.cancel);
                builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            }
            case 1: //UPDATE
            {
                // Saved on the activity before launch so the position is known when the editor
                // returns; the note itself goes in the "note" extra with "NotesActivity" as the
                // origin tag.
                owner.activity.notePosition = position;
                Intent i = new Intent(owner.activity, AddNoteActivity.class);
                i.putExtra("FromWhere", "NotesActivity");
                i.putExtra("note", owner.activity.notes.get(position));
                owner.activity.startActivityForResult(i, 100);
                break;
            }
            case 2: //COPY
            {
                // E.g. a note titled "A" with content "B" yields "A\nB"; a null title or content
                // is concatenated as "null".
                String textToCopy = owner.activity.notes.get(position).title +
                        "\n" +
                        owner.activity.notes.get(position).content;
                ClipboardManager clipboard = (ClipboardManager)
                        owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", textToCopy);
                // Fails at once with NullPointerException if the clipboard service is unavailable.
                Objects.requireNonNull(clipboard).setPrimaryClip(clip);
                Toast.makeText(owner.activity.getApplicationContext(),
                        owner.activity.getString(R.string.succesfully_copied), Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: //SHARE
            {
                String textToSend = owner.activity.notes.get(position).title +
                        "\n" +
                        owner.activity.notes.get(position).content;
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, textToSend);
                share.setType("text/plain");
                // The chooser gets a null title, so the platform supplies its default heading.
                Intent shareIntent = Intent.createChooser(share, null);
                owner.activity.startActivity(shareIntent);
                break;
            }
        }
    }
}
