/*
 * Routes clicks on the surah list. While surahAdapter has any selection, a tap toggles that
 * position; otherwise it opens QuranActivity. A long tap always toggles.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.landevan.uctati.mobilemuslim.MainActivity;
import com.landevan.uctati.mobilemuslim.QuranActivity;

import java.util.List;

public class QuranListClickListener implements SelectableItemAdapter.ItemClickListener {
    public final MainActivity activity;
    public final List<ListItem> items;

    public QuranListClickListener(MainActivity activity, List<ListItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, ListItem item, int position) {
        if (activity.surahAdapter.getSelectedCount() > 0) {
            MainActivity.toggleSurah(activity, position);
        } else {
            Intent intent = new Intent(activity, QuranActivity.class);
            // The index extra is the title of items at this position, not of the item argument, so
            // items must follow the adapter's order.
            intent.putExtra("index", items.get(position).title);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, ListItem item, int position) {
        MainActivity.toggleSurah(activity, position);
    }
}
