/*
 * Robolectric tests for the two starred lists. A verse and one of the names are each starred
 * through their screen's action mode. The starred-list activity is then checked for its one row,
 * tapped to open the detail screen, and unstarred. Stars are read back from the preferences that
 * QuranActivityTest.prefs returns.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AsmaulAdapter;
import app.ui.VerseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starred verses and starred names. */
@RunWith(RobolectricTestRunner.class)
public class StarredListsTest {
    @Test
    public void starredVersesListOpenAndUnstar() {
        QuranActivityTest.prefs().edit().putInt("TranslationQuran", 3).apply();
        QuranActivity quran = QuranActivityTest.open("2", null);
        // A long click on the row at adapter position 2 opens the action mode; the next line
        // relies on actionMode being non-null, and starring acts on that selected row.
        QuranActivityTest.row(quran, 2).binding.item.performLongClick();
        quran.actionMode.getMenu().performIdentifierAction(R.id.star, 0);

        // setup runs create, start and resume, and visible attaches the window so rows are laid
        // out. Idling the main looper then runs posted work before the count is read.
        StarredVerses list = Robolectric.buildActivity(StarredVerses.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.adapter.getItemCount());
        // starVerse is the view shown when the list is empty, so it stays hidden while one verse
        // is starred.
        assertEquals(View.GONE, list.binding.starVerse.getVisibility());
        VerseAdapter.VerseHolder row = (VerseAdapter.VerseHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("2 | 3", row.binding.translationText.getText().toString());
        // The row shows the Arabic text and translation at the same position 2 in the source
        // activity's arrays.
        assertEquals(quran.arabicVerses[2], row.binding.arabicText.getText().toString());
        assertEquals(quran.translations[2], row.binding.detailsOne.getText().toString());

        row.binding.item.performClick();
        // Robolectric records the started intent instead of opening the screen, so the test builds
        // QuranActivity from that intent itself.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(QuranActivity.class.getName(), opened.getComponent().getClassName());
        QuranActivity atVerse = Robolectric.buildActivity(QuranActivity.class, opened).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The opened screen must have surahIndex 1, though the first screen was opened with "2",
        // and must show position 2, the starred verse, first.
        assertEquals(1, atVerse.surahIndex);
        assertEquals(2, QuranActivityTest.firstShown(atVerse));

        row.binding.item.performLongClick();
        list.actionMode.getMenu().performIdentifierAction(R.id.delete_starred_verse, 0);
        // The default is true, so this passes only if the key is stored as false; a removed key
        // would fail it.
        assertFalse(QuranActivityTest.prefs().getBoolean("2StarredVerses1", true));
        assertEquals(View.VISIBLE, list.binding.starVerse.getVisibility());
        assertEquals(View.GONE, list.binding.recyclerView.getVisibility());
    }

    @Test
    public void starredNamesListOpenAndUnstar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Page 3 is the fourth pager page. Idling lets its list be created and bound before the
        // search below.
        main.mainBinding.viewPager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        RecyclerView names = listOf(main.getWindow().getDecorView(), main.asmaulAdapter);
        ((AsmaulAdapter.AsmaulViewHolder) names.findViewHolderForAdapterPosition(3)).binding.relativeLayout.performLongClick();
        main.actionMode.getMenu().performIdentifierAction(R.id.star, 0);
        // The default is false, so the key must have been stored as true.
        assertTrue(QuranActivityTest.prefs().getBoolean("3StarredAsmaul", false));

        StarredName list = Robolectric.buildActivity(StarredName.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(View.GONE, list.binding.textView.getVisibility());
        View row = ((AsmaulAdapter.AsmaulViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.relativeLayout;
        String shown = QuranActivityTest.texts(row);
        assertTrue(shown, shown.contains(list.names[3]) && shown.contains(list.translations[3]));

        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AsmaulActivity.class.getName(), opened.getComponent().getClassName());
        // The extra is one above the array index: position 3 gives "4".
        assertEquals("4", opened.getStringExtra("AsmaulPosition"));
        assertEquals(list.names[3], opened.getStringExtra("AsmaulName"));

        row.performLongClick();
        list.actionMode.getMenu().performIdentifierAction(R.id.delete_starred_name, 0);
        assertFalse(QuranActivityTest.prefs().getBoolean("3StarredAsmaul", true));
        // After the delete, the list starts a fresh StarredName. Built from that intent, it shows
        // the empty message and has no adapter.
        Intent reopened = shadowOf(list).getNextStartedActivity();
        StarredName empty = Robolectric.buildActivity(StarredName.class, reopened).setup().get();
        assertEquals(View.VISIBLE, empty.binding.textView.getVisibility());
        assertEquals(null, empty.adapter);
    }

    /**
     * Depth-first search for the first view, the given one included, that is a RecyclerView
     * holding this exact adapter instance (compared with ==), or null. A RecyclerView with another
     * adapter is still searched through its children, since it is also a ViewGroup.
     */
    static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }
}
