/*
 * Routes clicks on starred list rows. While any row is selected, a tap changes the selection the
 * same way a long press does. Otherwise it opens QuranActivity with the "index" extra set to the
 * starred index plus one as a string, e.g. stored index 0 sends "1".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.landevan.uctati.mobilemuslim.QuranActivity;
import com.landevan.uctati.mobilemuslim.StarredSurahActivity;

public class StarredSurahItemListener implements SelectableItemAdapter.ItemClickListener {
    public final StarredSurahActivity activity;
    public StarredSurahItemListener(StarredSurahActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, ListItem item, int position) {
        if (activity.adapter.getSelectedCount() > 0){
            StarredSurahActivity.selectItem(activity, position);
        }else {
            Intent i = new Intent(activity, QuranActivity.class);
            i.putExtra("index", String.valueOf(activity.starredIndices.get(position)+1));
            activity.startActivity(i);
        }
    }

    @Override
    public void onItemLongClick(View v, ListItem item, int position) {
        StarredSurahActivity.selectItem(activity, position);
    }
}
