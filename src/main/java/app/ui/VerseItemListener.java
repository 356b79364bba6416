/*
 * Routes verse-row gestures from VerseAdapter to QuranActivity.selectVerse. A long press arrives
 * as onItemClick and always selects the verse. A tap arrives as onItemLongClick and selects only
 * while a selection exists, so taps can extend a selection but not start one.
 */
package app.ui;

import android.view.View;

import com.landevan.uctati.mobilemuslim.QuranActivity;

public class VerseItemListener implements VerseAdapter.VerseListener {

    final public QuranActivity activity;

    public VerseItemListener(QuranActivity quranActivity) {

        activity = quranActivity;
    }

    @Override
    public void onItemClick(View view, TextQuad item, int position) {

        QuranActivity.selectVerse(activity, position);
    }

    // only acts while at least one verse is selected
    @Override
    public void onItemLongClick(View view, TextQuad item, int position) {

        if (activity.adapter.getSelectedCount() > 0) {
            QuranActivity.selectVerse(activity, position);
        }
    }

}
