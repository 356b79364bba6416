/*
 * Robolectric tests for QuranActivity reading one surah: verse lists, translation slots, search,
 * go-to, selection actions and the verse ranges over the whole text. The static helpers are shared
 * with SettingsActivityTest. open builds a visible activity from a surah number and an optional
 * scroll position, row scrolls a position into view and returns its holder, goTo and ok drive the
 * go-to dialog, and find and texts walk view trees. Preferences written before open decide which
 * translations the activity loads.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.Translation5Second;
import app.ui.VerseAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** Reading a surah. */
@RunWith(RobolectricTestRunner.class)
public class QuranActivityTest {
    /**
     * The default locale is JVM-wide and one test switches it to Arabic, so it is saved here and
     * put back after each test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The surah number is a 1-based string; with a null position no extra is put and the
     * activity's own start position applies. visible attaches the window so the list lays out, and
     * the idle finishes the layout passes.
     */
    static QuranActivity open(String index, Integer position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuranActivity.class).putExtra("index", index);
        if (position != null) intent.putExtra("RecyclerviewPosition", position.intValue());
        QuranActivity activity = Robolectric.buildActivity(QuranActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * A holder exists only for bound rows, so the row is scrolled into view and laid out first;
     * the result is null if that position still is not bound.
     */
    static VerseAdapter.VerseHolder row(QuranActivity activity, int position) {
        activity.verseList.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (VerseAdapter.VerseHolder) activity.verseList.findViewHolderForAdapterPosition(position);
    }

    static int firstShown(QuranActivity activity) {
        return ((LinearLayoutManager) activity.verseList.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void surahShowsAllItsVersesUnderItsName() {
        prefs().edit().putInt("TranslationQuran", 3).apply();
        QuranActivity first = open("1", null);
        // Surah 1 has 7 verses and takes its title from the first surahName entry.
        assertEquals(7, first.adapter.getItemCount());
        assertEquals(first.getResources().getStringArray(R.array.surahName)[0], first.getSupportActionBar().getTitle().toString());
        VerseAdapter.VerseHolder row = row(first, 0);
        // The row's translationText view holds the "surah | verse" index label, here "1 | 1".
        assertEquals("1 | 1", row.binding.translationText.getText().toString());
        assertEquals(first.arabicVerses[0], row.binding.arabicText.getText().toString());
        // detailsOne holds the chosen translation; only a word in it is checked.
        assertTrue(row.binding.detailsOne.getText().toString().contains("Allah"));
        assertEquals(first.getResources().getDimension(R.dimen._12ssp), row.binding.arabicText.getTextSize(), 0.01f);
        assertEquals(first.getResources().getDimension(R.dimen._8ssp), row.binding.detailsOne.getTextSize(), 0.01f);
        assertEquals(286, open("2", null).adapter.getItemCount());

        // With Arabic as the default locale the title comes from surahNameArabic; entry 113 is
        // surah 114, which has 6 verses.
        Locale.setDefault(new Locale("ar"));
        QuranActivity last = open("114", null);
        assertEquals(6, last.adapter.getItemCount());
        assertEquals(last.getResources().getStringArray(R.array.surahNameArabic)[113], last.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void eachTranslationIndexGetsItsTextAndIndexSixNone() {
        // Indices 4 and 5 go in the two slots, and the assert below shows they load different
        // texts.
        prefs().edit().putInt("TranslationQuran", 4).putInt("TranslationQuran2", 5).apply();
        QuranActivity second = open("2", null);
        assertEquals(286, second.translations.length);
        assertEquals(286, second.translations2.length);
        assertFalse(second.translations[0].equals(second.translations2[0]));
        // Index 6 means no translation: translations stays null while the Arabic verses still fill
        // all 286 rows.
        prefs().edit().putInt("TranslationQuran", 6).apply();
        QuranActivity arabicAlone = open("2", null);
        assertNull(arabicAlone.translations);
        assertEquals(286, arabicAlone.adapter.getItemCount());
    }

    @Test
    public void searchFiltersTheVersesAndClearingRestoresThem() {
        QuranActivity activity = open("2", null);
        SearchView search = (SearchView) activity.binding.toolbar.getMenu().findItem(R.id.search).getActionView();
        // The query is matched against the index labels, so "2 | 255" narrows the list to one item
        // whose label is first in the adapter's pair; an empty query brings back all 286.
        search.setQuery("2 | 255", false);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("2 | 255", activity.adapter.items.get(0).first);
        search.setQuery("", false);
        assertEquals(286, activity.adapter.getItemCount());
    }

    /**
     * Opens the go-to dialog from the menu, types into its first EditText, found depth-first, and
     * returns the field so a test can read how the entry was rewritten. It does not press OK.
     */
    static EditText goTo(QuranActivity activity, String number) {
        shadowOf(activity).clickMenuItem(R.id.go_to);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(number);
        return input;
    }

    /**
     * The idle lets the scroll requested by the positive button run before positions are read.
     */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void goToVerseScrollsThereAndAnEmptyEntryDoesNothing() {
        QuranActivity activity = open("2", null);
        // An empty entry leaves the list at its top.
        goTo(activity, "");
        ok();
        assertEquals(0, firstShown(activity));
        // Verse 100 is position 99; the scroll only has to bring it into view, so it is checked as
        // inside the visible window, not as the first row.
        goTo(activity, "100");
        ok();
        LinearLayoutManager shown = (LinearLayoutManager) activity.verseList.getLayoutManager();
        assertTrue(shown.findFirstVisibleItemPosition() > 0 && shown.findFirstVisibleItemPosition() <= 99);
        assertTrue(shown.findLastVisibleItemPosition() >= 99);
    }

    @Test
    public void goToClampsTheEntryToTheSurah() {
        QuranActivity activity = open("1", null);
        // Surah 1 has 7 verses, so 999 is rewritten to 7 and 0 to 1, while 5 stays; each call
        // opens a fresh dialog.
        assertEquals("7", goTo(activity, "999").getText().toString());
        assertEquals("1", goTo(activity, "0").getText().toString());
        assertEquals("5", goTo(activity, "5").getText().toString());
    }

    @Test
    public void longPressSelectsThenStarCopyShareAndSelectAll() {
        prefs().edit().putInt("TranslationQuran", 3).putInt("TranslationQuran2", 5).apply();
        QuranActivity activity = open("2", null);
        // A long press starts the action mode on row 2; a tap then adds row 0 only because a
        // selection is under way, and the title counts 2.
        row(activity, 2).binding.item.performLongClick();
        row(activity, 0).binding.item.performClick();
        assertEquals("2", activity.actionMode.getTitle().toString());
        // A starred verse is stored as its 0-based position, "StarredVerses" and the 0-based
        // surah, so rows 2 and 0 of surah 2 give "2StarredVerses1" and "0StarredVerses1". Starring
        // ends the action mode.
        activity.actionMode.getMenu().performIdentifierAction(R.id.star, 0);
        assertTrue(prefs().getBoolean("2StarredVerses1", false));
        assertTrue(prefs().getBoolean("0StarredVerses1", false));
        assertFalse(prefs().getBoolean("1StarredVerses1", false));
        assertNull(activity.actionMode);

        row(activity, 4).binding.item.performLongClick();
        activity.actionMode.getMenu().performIdentifierAction(R.id.copy, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Copied text is Arabic, the first translation and the second translation, each separated
        // by a blank line.
        assertTrue(copied.startsWith(activity.arabicVerses[4] + "\n\n" + activity.translations[4] + "\n\n" + activity.translations2[4]));

        row(activity, 4).binding.item.performLongClick();
        // The action mode stays open after sharing, so select all runs on it next and selects all
        // 286 rows.
        activity.actionMode.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.arabicVerses[4] + "\n\n" + activity.translations[4]));

        activity.actionMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        assertEquals(286, activity.adapter.getSelectedCount());
        assertEquals("286", activity.actionMode.getTitle().toString());
    }

    @Test
    public void selectingAfterASearchActsOnTheShownVerse() {
        prefs().edit().putInt("TranslationQuran", 3).apply();
        QuranActivity activity = open("36", null);
        ((SearchView) activity.binding.toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("36 | 12", false);
        assertEquals(1, activity.adapter.getItemCount());
        row(activity, 0).binding.item.performLongClick();
        activity.actionMode.getMenu().performIdentifierAction(R.id.copy, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(activity.arabicVerses[11] + "\n\n"));
        row(activity, 0).binding.item.performLongClick();
        activity.actionMode.getMenu().performIdentifierAction(R.id.share, 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.arabicVerses[11] + "\n\n"));
        activity.actionMode.getMenu().performIdentifierAction(R.id.star, 0);
        assertTrue(prefs().getBoolean("11StarredVerses35", false));
        assertFalse(prefs().getBoolean("0StarredVerses35", false));
    }

    @Test
    public void aTapSelectsOnlyWhileSelecting() {
        QuranActivity activity = open("1", null);
        // Outside a selection a tap neither starts the action mode nor selects the row.
        row(activity, 1).binding.item.performClick();
        assertNull(activity.actionMode);
        assertEquals(0, activity.adapter.getSelectedCount());
    }

    @Test
    public void openingAtAPositionScrollsToThatVerse() {
        // Position 150, the 151st verse, ends up as the first row shown.
        assertEquals(150, firstShown(open("2", 150)));
    }

    @Test
    public void surahRangesFollowOneAnotherOverTheWholeQuran() {
        // verseStart and verseEnd form a half-open range over the whole text; each surah must
        // start where the previous one ended and span its VERSE_COUNTS entry, so surah 1 covers 0
        // to 7 and surah 2 covers 7 to 293, ending at 6236. Only create runs, so no layout is
        // needed.
        int end = 0;
        for (int surah = 1; surah <= 114; surah++) {
            QuranActivity activity = Robolectric.buildActivity(QuranActivity.class,
                    new Intent().putExtra("index", String.valueOf(surah))).create().get();
            assertEquals(end, activity.verseStart);
            assertEquals(StarredVerses.VERSE_COUNTS[surah - 1], activity.verseEnd - activity.verseStart);
            end = activity.verseEnd;
        }
        assertEquals(6236, end);
    }

    @Test
    public void aTwoPartTranslationJoinsItsPartsInOrder() {
        // Surah 26 spans both halves of the transliteration.
        prefs().edit().putInt("TranslationQuran", 5).apply();
        QuranActivity activity = open("26", null);
        assertEquals(227, activity.translations.length);
        // The first verse of the second part must sit at index 186, 3118 minus 2932, of the
        // surah's 227 entries; the loop below checks that no entry around the join is left null or
        // empty.
        assertEquals(new Translation5Second().verses[0], activity.translations[3118 - 2932]);
        for (String verse : activity.translations) assertTrue(verse != null && !verse.isEmpty());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when none is found.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of every visible TextView, one per line, in tree order; a view that is not
     * visible drops its whole subtree.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
