/*
 * Carries out the action picked in the options dialog for the entry at a fixed position in the
 * activity's list. Index 0 asks for confirmation, then deletes the entry from the database, drops
 * it from the in-memory list and refreshes visibility. Index 1 records the position and opens the
 * editor for a result, index 2 copies title and content to the clipboard, and index 3 sends the
 * same text through a share chooser. The indices follow the items order built by
 * DoaOptionsClickListener.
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

public class DoaOptionsListener implements DialogInterface.OnClickListener {
    public final int position;
    public final DoaMenuListener holder;

    public DoaOptionsListener(DoaMenuListener holder, int index){
        this.holder = holder;
        this.position = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index outside 0 to 3 matches no case and does nothing.
        switch (which) {
            // OPTIONS
            case 0: //DELETE
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity);
                String delete_confirmation = holder.activity.getString(R.string.delete_confirmation);
                builder.setTitle(delete_confirmation);
                String ok = holder.activity.getString(android.R.string.ok);
                builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The entry is read before it is removed, because after remove(position)
                        // the same index points at the entry that followed.
                        holder.activity.database.doaDao().delete(holder.activity.doaList.get(position));
                        holder.activity.doaList.remove(position);
                        holder.activity.updateVisibility();
                    }
                });
                String cancel = holder.activity.getString(android.R.string.cancel);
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
                // The position is saved on the activity before the editor starts with request code
                // 101, and the entry travels as the "doa" extra, which works because Doa is
                // Serializable.
                holder.activity.editPosition = position;
                Intent i = new Intent(holder.activity, AddNoteActivity.class);
                i.putExtra("FromWhere", "DoaActivity");
                i.putExtra("doa", holder.activity.doaList.get(position));
                holder.activity.startActivityForResult(i, 101);
                break;
            }
            case 2: //COPY
            {
                // Title and content joined by a newline, e.g. title "A" and content "B" give
                // "A\nB"; a null field appears as the text "null" through string concatenation.
                String textToCopy = holder.activity.doaList.get(position).title +
                        "\n" +
                        holder.activity.doaList.get(position).content;
                ClipboardManager clipboard = (ClipboardManager)
                        holder.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", textToCopy);
                // requireNonNull turns a missing clipboard service into an immediate
                // NullPointerException at this call.
                Objects.requireNonNull(clipboard).setPrimaryClip(clip);
                Toast.makeText(holder.activity.getApplicationContext(),
                        holder.activity.getString(R.string.succesfully_copied), Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: //SHARE
            {
                String textToSend = holder.activity.doaList.get(position).title +
                        "\n" +
                        holder.activity.doaList.get(position).content;
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, textToSend);
                share.setType("text/plain");
                // A null chooser title leaves the heading to the platform default.
                Intent shareIntent = Intent.createChooser(share, null);
                holder.activity.startActivity(shareIntent);
                break;
            }
        }
    }
}
