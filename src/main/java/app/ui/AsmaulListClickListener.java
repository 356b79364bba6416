/*
 * Routes clicks on the Asmaul list. While any row is selected, a tap toggles that row's selection;
 * otherwise the tap opens AsmaulActivity for that row. A long tap always toggles selection.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.landevan.uctati.mobilemuslim.AsmaulActivity;
import com.landevan.uctati.mobilemuslim.MainActivity;

import java.util.List;

public class AsmaulListClickListener implements AsmaulAdapter.OnAsmaulClickListener {
    public final MainActivity activity;
    public final List<AsmaulItem> items;

    public AsmaulListClickListener(MainActivity activity, List<AsmaulItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, AsmaulItem item, int position) {
        // Having one or more selected rows puts the list in selection mode, so a tap adds or
        // removes rows instead of opening one.
        if (activity.asmaulAdapter.getSelectedCount() > 0) {
            MainActivity.toggleAsmaul(activity, position);
        } else {
            Intent intent = new Intent(activity, AsmaulActivity.class);
            // The extras come from items at this position, not from the item argument, so items
            // has to follow the adapter's order. The AsmaulPosition key carries the item's title.
            intent.putExtra("AsmaulPosition", items.get(position).title);
            intent.putExtra("AsmaulName", items.get(position).name);
            intent.putExtra("AsmaulTranslation", items.get(position).description);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, AsmaulItem obj, int position) {
        MainActivity.toggleAsmaul(activity, position);
    }
}
