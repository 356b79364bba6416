/*
 * Robolectric tests of starred surahs. Two surahs are starred from the main screen's list with a
 * long click and a tap. StarredSurahActivity is then checked for its rows, for opening a surah,
 * and for unstarring down to the empty message. A second test checks that while rows are selected
 * a tap toggles selection, and that it opens a surah only once the action mode has ended.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.Recycler1ViewBinding;
import app.ui.SelectableItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starred surahs. */
@RunWith(RobolectricTestRunner.class)
public class StarredSurahTest {
    /**
     * Measures and lays the list out at 480 by 4000 pixels before each lookup, because
     * findViewHolderForAdapterPosition finds only rows already laid out. After a selection or an
     * unstar, the lookup could otherwise return null. The tall height keeps every row used here on
     * screen.
     */
    private static Recycler1ViewBinding row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return ((SelectableItemAdapter.SurahViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void starredSurahsListOpenAndUnstar() {
        QuranActivityTest.prefs().edit().putBoolean("firstTime1", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The pager's fragment at index 1 has the surah RecyclerView as its root view.
        RecyclerView surahs = (RecyclerView) main.pagerAdapter.fragments.get(1).getView();
        row(surahs, 1).relativeLayout.performLongClick();
        // The long click on position 1 started selecting, so this tap adds position 4 instead of
        // opening it. Both are starred, as "1StarredSurah" and "4StarredSurah".
        row(surahs, 4).relativeLayout.performClick();
        main.actionMode.getMenu().performIdentifierAction(R.id.star, 0);

        StarredSurahActivity list = Robolectric.buildActivity(StarredSurahActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, list.binding.textView.getVisibility());
        // Rows follow surah order: row 1 is key 4, shown as "5", with surahName[4] beside it.
        assertEquals("5", row(list.binding.recyclerView, 1).textA.getText().toString());
        assertEquals(main.getResources().getStringArray(R.array.surahName)[4], row(list.binding.recyclerView, 1).textB.getText().toString());

        row(list.binding.recyclerView, 1).relativeLayout.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(QuranActivity.class.getName(), opened.getComponent().getClassName());
        // The intent carries the shown number "5", not the key 4.
        assertEquals("5", opened.getStringExtra("index"));

        row(list.binding.recyclerView, 0).relativeLayout.performLongClick();
        // The action mode title counts the selected rows.
        assertEquals("1", list.actionMode.getTitle().toString());
        list.actionMode.getMenu().performIdentifierAction(R.id.unstar_surah, 0);
        // The default is true, so key 1 must be stored as false, while key 4 stays starred.
        assertFalse(QuranActivityTest.prefs().getBoolean("1StarredSurah", true));
        assertTrue(QuranActivityTest.prefs().getBoolean("4StarredSurah", false));
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("5", row(list.binding.recyclerView, 0).textA.getText().toString());

        row(list.binding.recyclerView, 0).relativeLayout.performLongClick();
        list.actionMode.getMenu().performIdentifierAction(R.id.unstar_surah, 0);
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.binding.textView.getVisibility());
        assertEquals(list.getString(R.string.no_starred_surahs), list.binding.textView.getText().toString());
    }

    @Test
    public void tapWhileSelectingTogglesInsteadOfOpening() {
        // Keys 0 and 113 give a two-row list.
        QuranActivityTest.prefs().edit().putBoolean("0StarredSurah", true).putBoolean("113StarredSurah", true).commit();
        StarredSurahActivity list = Robolectric.buildActivity(StarredSurahActivity.class).setup().visible().get();
        row(list.binding.recyclerView, 0).relativeLayout.performLongClick();
        row(list.binding.recyclerView, 1).relativeLayout.performClick();
        assertEquals("2", list.actionMode.getTitle().toString());
        row(list.binding.recyclerView, 1).relativeLayout.performClick();
        row(list.binding.recyclerView, 0).relativeLayout.performClick();
        // Deselecting the last row ends the action mode, and none of these taps opened anything.
        assertEquals(null, list.actionMode);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        row(list.binding.recyclerView, 1).relativeLayout.performClick();
        // With selection over, a tap opens row 1, key 113, as "114".
        assertEquals("114", shadowOf(list).getNextStartedActivity().getStringExtra("index"));
    }
}
