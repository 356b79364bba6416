/*
 * Starts MainActivity under Robolectric with location turned off. It exercises the first-run
 * country dialog, the tabs, search, selection in action mode over the surah and names lists, and
 * the menu entries. The shared state is the default SharedPreferences, read under keys such as
 * "firstTime1", "countryCode", "TranslationQuran", "<index>StarredSurah" and "<index>Asmaul". The
 * helpers measure and lay out each RecyclerView by hand so that row view holders exist before rows
 * are clicked. Tab and page 1 is the surah list, 2 the prayer page and 3 the names list.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.binding.Recycler1ViewBinding;
import app.ui.PrayerFragment;
import app.ui.SelectableItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen, the surah list and the names list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the same default preferences file the activity uses, so values seeded here are seen
     * by the app and its writes are read back.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // With location mode off, the qibla, nearby mosque and halal entries show the
        // turn-on-location dialog checked at the end.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work the activity posted, such as showing the first-run dialog and building
        // the tabs, before any assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts past the first-run dialog. */
    private MainActivity started() {
        // Setting firstTime1 to false marks the first run as done, so no country dialog shows.
        prefs.edit().putBoolean("firstTime1", false).commit();
        return start();
    }

    private static String title(Dialog dialog) {
        // alertTitle is the title view inside an appcompat AlertDialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void tab(MainActivity activity, int position) {
        activity.mainBinding.tabLayout.getTabAt(position).select();
        // Idling lets the pager switch pages and the toolbar menu update for the selected tab.
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(MainActivity activity, int page) {
        // The fragment's view is the RecyclerView itself. It is measured at exactly 480 by 4000
        // and laid out so rows are bound; without layout, findViewHolderForAdapterPosition finds
        // nothing.
        RecyclerView list = (RecyclerView) activity.pagerAdapter.fragments.get(page).getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static View row(MainActivity activity, int page, int position) {
        // Only positions that fit in the 4000-pixel layout have a holder here.
        return list(activity, page).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void search(MainActivity activity, String query) {
        Menu menu = activity.mainBinding.toolbar.getMenu();
        ((SearchView) menu.findItem(R.id.search).getActionView()).setQuery(query, false);
    }

    private static void modeItem(MainActivity activity, int id) {
        // Mode 1 is the surah tab and any other mode goes to the names callback. Either way, the
        // item comes from the action mode's own menu.
        if (activity.currentMode == 1) {
            activity.surahActionCallback.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(id));
        } else {
            activity.asmaulActionCallback.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(id));
        }
    }

    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksTheCountryOnce() {
        MainActivity activity = start();
        AlertDialog country = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.select_country), title(country));
        assertFalse(shadowOf(country).isCancelable());
        // Item 0 stores country "ID" with translations 4 and 5.
        country.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("ID", prefs.getString("countryCode", null));
        assertEquals(4, prefs.getInt("TranslationQuran", -1));
        assertEquals(5, prefs.getInt("TranslationQuran2", -1));
        // A second dialog that cannot be cancelled follows, and its positive button opens
        // SettingsActivity.
        AlertDialog followUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(followUp).isCancelable());
        followUp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(prefs.getBoolean("firstTime1", true));
        // Clearing Robolectric's dialog record makes the null below prove that the second start
        // showed no dialog.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void otherCountriesStoreTheirTranslations() {
        start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("MY", prefs.getString("countryCode", null));
        assertEquals(6, prefs.getInt("TranslationQuran", -1));
        assertEquals(7, prefs.getInt("TranslationQuran2", -1));
        start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("Other", prefs.getString("Country", null));
        assertEquals(3, prefs.getInt("TranslationQuran", -1));
        assertEquals(0, prefs.getInt("TranslationQuran2", -1));
    }

    @Test
    public void tabsListSurahsPrayerAndNamesWithTheirMenus() {
        MainActivity activity = started();
        assertEquals(114, list(activity, 1).getAdapter().getItemCount());
        // Row 0 shows the surah number in textA and its name in textB.
        Recycler1ViewBinding first = ((SelectableItemAdapter.SurahViewHolder) list(activity, 1).findViewHolderForAdapterPosition(0)).binding;
        assertEquals("1", first.textA.getText().toString());
        assertEquals("Al-Fatihah", first.textB.getText().toString());
        Menu menu = activity.mainBinding.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.starred_surahs).isVisible());
        tab(activity, 2);
        // The prayer tab sets mode 2, hides search and shows qibla; the names tab reverses both.
        assertEquals(2, activity.currentMode);
        assertTrue(activity.currentFragment instanceof PrayerFragment);
        menu = activity.mainBinding.toolbar.getMenu();
        assertFalse(menu.findItem(R.id.search).isVisible());
        assertTrue(menu.findItem(R.id.qibla).isVisible());
        tab(activity, 3);
        assertEquals(99, list(activity, 3).getAdapter().getItemCount());
        menu = activity.mainBinding.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.search).isVisible());
        assertFalse(menu.findItem(R.id.qibla).isVisible());
        // Back from another tab returns to the surah tab in mode 1 instead of leaving the screen.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.mainBinding.tabLayout.getSelectedTabPosition());
        assertEquals(1, activity.currentMode);
    }

    @Test
    public void searchFiltersSurahsAndNames() {
        MainActivity activity = started();
        // The lower-case query still matches "Al-Fatihah", leaving one row; an empty query brings
        // back all 114.
        search(activity, "al-fatihah");
        assertEquals(1, activity.surahAdapter.getItemCount());
        search(activity, "");
        assertEquals(114, activity.surahAdapter.getItemCount());
        tab(activity, 3);
        search(activity, "ar-rahman");
        assertEquals("Ar-Rahman", activity.asmaulAdapter.displayedItems.get(0).name);
        search(activity, "");
        assertEquals(99, activity.asmaulAdapter.getItemCount());
    }

    @Test
    public void searchIgnoresCaseAndSignsAndMatchesNumbers() {
        MainActivity activity = started();
        // Case, a space in place of the hyphen and the trailing sign are all ignored, and the
        // match is surah 113. The title field holds the number.
        search(activity, "AL FALAQ!");
        assertEquals("113", activity.surahAdapter.displayedItems.get(0).title);
        // A number matches by containment, so "11" matches surahs 11 and 110 to 114, six in all.
        search(activity, "11");
        // 11 and 110 to 114
        assertEquals(6, activity.surahAdapter.getItemCount());
    }

    @Test
    public void surahSelectionStarsAndOpensTajweed() {
        MainActivity activity = started();
        // A long click on position 1, surah 2, opens action mode titled with the count. Tajweed
        // shows only while a single surah is selected.
        row(activity, 1, 1).performLongClick();
        assertEquals("1", activity.actionMode.getTitle().toString());
        assertTrue(activity.actionMode.getMenu().findItem(R.id.quran_tajwid).isVisible());
        // While the mode is open, a plain click adds to the selection instead of opening the
        // surah.
        row(activity, 1, 0).performClick();
        assertEquals("2", activity.actionMode.getTitle().toString());
        assertFalse(activity.actionMode.getMenu().findItem(R.id.quran_tajwid).isVisible());
        modeItem(activity, R.id.select_all);
        assertEquals("114", activity.actionMode.getTitle().toString());
        // Star applies to every selected surah and ends the mode. Key "113StarredSurah" is
        // zero-based, so it is surah 114.
        modeItem(activity, R.id.star);
        assertTrue(prefs.getBoolean("113StarredSurah", false));
        assertNull(activity.actionMode);
        row(activity, 1, 1).performLongClick();
        modeItem(activity, R.id.quran_tajwid);
        // The chapter at the end of the link is 2 for surah 2, but 440 for Ya-Sin below, so it is
        // not the surah number in every case.
        assertEquals("https://app.quranflash.com/book/Tajweed?en#/reader/chapter/2",
                next(activity).getData().toString());
    }

    @Test
    public void selectingAfterASearchActsOnTheShownSurahAndName() {
        // Seeding counts for two names shows that reset touches only the selected one.
        prefs.edit().putInt("0Asmaul", 3).putInt("46Asmaul", 5).commit();
        MainActivity activity = started();
        search(activity, "ya sin");
        // After the search, row 0 is Ya-Sin. The star lands on "35StarredSurah", its index in the
        // full list, and not on index 0.
        row(activity, 1, 0).performLongClick();
        modeItem(activity, R.id.quran_tajwid);
        assertEquals("https://app.quranflash.com/book/Tajweed?en#/reader/chapter/440", next(activity).getData().toString());
        modeItem(activity, R.id.star);
        assertTrue(prefs.getBoolean("35StarredSurah", false));
        assertFalse(prefs.getBoolean("0StarredSurah", false));
        tab(activity, 3);
        search(activity, "al wadud");
        row(activity, 3, 0).performLongClick();
        // Only name 46, the one shown after the search, is reset; name 0 keeps 3.
        modeItem(activity, R.id.resetMain);
        assertEquals(0, prefs.getInt("46Asmaul", -1));
        assertEquals(3, prefs.getInt("0Asmaul", -1));
        row(activity, 3, 0).performLongClick();
        modeItem(activity, R.id.star);
        assertTrue(prefs.getBoolean("46StarredAsmaul", false));
        assertFalse(prefs.getBoolean("0StarredAsmaul", false));
    }

    @Test
    public void toggleCountsAndEndsAtZero() {
        MainActivity activity = started();
        MainActivity.toggleSurah(activity, 5);
        MainActivity.toggleSurah(activity, 2);
        // The selection is listed as [2, 5] even though 5 was toggled first.
        assertEquals("[2, 5]", activity.surahAdapter.getSelectedItems().toString());
        MainActivity.toggleSurah(activity, 5);
        assertEquals("1", activity.actionMode.getTitle().toString());
        MainActivity.toggleSurah(activity, 2);
        // Removing the last selection ends the mode and leaves a count of 0.
        assertNull(activity.actionMode);
        assertEquals(0, activity.surahAdapter.getSelectedCount());
    }

    @Test
    public void namesOpenSelectResetAndStar() {
        prefs.edit().putInt("3Asmaul", 7).commit();
        MainActivity activity = started();
        tab(activity, 3);
        row(activity, 3, 0).performClick();
        Intent open = next(activity);
        assertEquals(AsmaulActivity.class.getName(), open.getComponent().getClassName());
        // A plain tap with no mode open starts AsmaulActivity, passing the one-based position as a
        // string, so row 0 becomes "1".
        assertEquals("1", open.getStringExtra("AsmaulPosition"));
        assertEquals("Ar-Rahman", open.getStringExtra("AsmaulName"));
        row(activity, 3, 3).performLongClick();
        modeItem(activity, R.id.select_all);
        assertEquals("99", activity.actionMode.getTitle().toString());
        // After select all, reset zeroes the seeded count of name 3.
        modeItem(activity, R.id.resetMain);
        assertEquals(0, prefs.getInt("3Asmaul", -1));
        // A fresh long click starts a new selection; starring row 4 stores "4StarredAsmaul" and
        // closes the mode.
        row(activity, 3, 4).performLongClick();
        modeItem(activity, R.id.star);
        assertTrue(prefs.getBoolean("4StarredAsmaul", false));
        assertNull(activity.actionMode);
    }

    @Test
    public void menuOpensScreensLinksAndAsksForLocation() {
        MainActivity activity = started();
        // Each menu item is paired by index with the screen it must open.
        int[] items = {R.id.starred_surahs, R.id.starred_verses, R.id.starred_name, R.id.notes, R.id.doa, R.id.settings};
        Class<?>[] screens = {StarredSurahActivity.class, StarredVerses.class, StarredName.class,
                NotesActivity.class, DoaActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
        shadowOf(activity).clickMenuItem(R.id.quran_online);
        assertEquals("https://quran.com/?local=en", next(activity).getData().toString());
        shadowOf(activity).clickMenuItem(R.id.watch_kuliah);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("https://www.youtube.com/user/MuftiMenkRox", next(activity).getData().toString());
        // The floating button opens the Tajweed reader at chapter 1.
        activity.mainBinding.fab.performClick();
        assertEquals("https://app.quranflash.com/book/Tajweed?en#/reader/chapter/1", next(activity).getData().toString());
        for (int id : new int[]{R.id.qibla, R.id.nearby_mosque, R.id.halal}) {
            shadowOf(activity).clickMenuItem(id);
            assertEquals(activity.getString(R.string.turn_on_location_please), title(ShadowDialog.getLatestDialog()));
            // Dismissing each dialog leaves only the next entry's dialog showing.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
