/*
 * Robolectric tests for SettingsActivity: language, theme, the two woman themes and the Quran
 * font. Each choice is saved in the default shared preferences and, except the font, applied by
 * restarting: the settings screen starts itself again and a MainActivity with a cleared task,
 * which restartedMain checks and then builds. pick drives the list dialogs the way a tap would.
 * setUp clears AppCompat's record of live activities, and tearDown restores the default night
 * mode, which is process-wide static state.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Uses the same default preferences as QuranActivityTest; JUnit makes a new instance per test,
     * so the field is read again for each one.
     */
    private final SharedPreferences prefs = QuranActivityTest.prefs();

    @Before
    public void pastFirstRun() throws Exception {
        prefs.edit().putBoolean("firstTime1", false).commit();
        // A night-mode change recreates every activity AppCompat still holds, also those earlier
        // tests left alive in a reset looper; only this test's screens are meant.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void resetNightMode() {
        // Night mode is static, so a test that picks Dark would otherwise leak it into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
    }

    /** Opens the row's dialog and picks an item as a user taps it. */
    private static void pick(View row, int which) {
        // The list item is clicked with no view and with both position and id set to which; the
        // idle lets the dialog's handler apply the choice.
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        ShadowLooper.idleMainLooper();
    }

    /** The screens applySettings restarts: the main screen under a new settings screen. */
    private static MainActivity restartedMain(SettingsActivity settings) {
        // Started activities are popped in start order: first the settings screen, then the main
        // screen with CLEAR_TASK, while this settings screen finishes.
        assertEquals(SettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void languageIsStoredAndMainStartsInIt() {
        SettingsActivity settings = open();
        // With nothing stored the language row shows the device language.
        assertEquals("Device language", settings.binding.languageText.getText().toString());
        // Item 2 is stored as 2 and shown as Bahasa Indonesia.
        pick(settings.binding.languageLayout, 2);
        assertEquals(2, prefs.getInt("app_language", -1));
        assertEquals("Bahasa Indonesia", settings.binding.languageText.getText().toString());
        MainActivity main = restartedMain(settings);
        // The expected code goes through Locale too, so both sides get the same normalisation of
        // the Indonesian language code.
        assertEquals(new Locale("in").getLanguage(), main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Salat", main.mainBinding.tabLayout.getTabAt(2).getText().toString());
        // Indexed by language choice: 0 is the device language, which reads Prayer under the
        // test's default locale, 1 English, 2 Indonesian, 3 Malay. The loop ends on 0, back to the
        // device language.
        String[] prayerTab = {"Prayer", "Prayer", "Salat", "Solat"};
        for (int language : new int[]{3, 1, 0}) {
            settings = open();
            pick(settings.binding.languageLayout, language);
            assertEquals(prayerTab[language], restartedMain(settings).mainBinding.tabLayout.getTabAt(2).getText().toString());
        }
    }

    @Test
    public void themeIsStoredAppliedAndClearsWomanThemes() {
        // Both woman themes are on before Dark is chosen, which must turn both off and uncheck the
        // switch.
        prefs.edit().putBoolean("womanThemeSwitch", true).putBoolean("womanThemeSwitch2", true).commit();
        SettingsActivity settings = open();
        assertTrue(settings.binding.womanThemeSwitch.isChecked());
        pick(settings.binding.themeLayout, 2);
        assertEquals(2, prefs.getInt("darkMode", -1));
        // Dark, index 2, applies MODE_NIGHT_YES at once, and it is still in force after the
        // restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(prefs.getBoolean("womanThemeSwitch", true));
        assertFalse(prefs.getBoolean("womanThemeSwitch2", true));
        assertFalse(settings.binding.womanThemeSwitch.isChecked());
        assertEquals("Dark", settings.binding.themeText.getText().toString());
        restartedMain(settings);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void lightThemeKeepsWomanTheme() {
        prefs.edit().putBoolean("womanThemeSwitch2", true).commit();
        // Light, index 1, sets MODE_NIGHT_NO and leaves the second woman theme on.
        pick(open().binding.themeLayout, 1);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs.getBoolean("womanThemeSwitch2", false));
    }

    @Test
    public void womanThemesExcludeEachOtherAndForceLight() {
        // With Dark stored, turning on a woman theme switches the stored theme back to Light,
        // index 1.
        prefs.edit().putInt("darkMode", 2).commit();
        SettingsActivity settings = open();
        settings.binding.womanThemeSwitch.performClick();
        assertTrue(prefs.getBoolean("womanThemeSwitch", false));
        assertEquals(1, prefs.getInt("darkMode", -1));
        assertEquals("Light", settings.binding.themeText.getText().toString());
        MainActivity main = restartedMain(settings);
        // The restarted main screen uses the woman theme, and its toolbar is tinted with that
        // theme's primary color.
        assertEquals(R.style.AppThemeWoman, (int) shadowOf(main).callGetThemeResId());
        assertEquals(main.getResources().getColor(R.color.colorPrimaryWoman),
                main.mainBinding.toolbar.getBackgroundTintList().getDefaultColor());

        settings = open();
        assertTrue(settings.binding.womanThemeSwitch.isChecked());
        // Turning on the second woman theme turns off the first, so at most one stays on.
        settings.binding.womanTheme2Switch.performClick();
        assertTrue(prefs.getBoolean("womanThemeSwitch2", false));
        assertFalse(prefs.getBoolean("womanThemeSwitch", true));
        assertFalse(settings.binding.womanThemeSwitch.isChecked());
        assertEquals(R.style.AppThemeWoman2, (int) shadowOf(restartedMain(settings)).callGetThemeResId());

        settings = open();
        // Turning the second woman theme off again brings back the plain AppTheme.
        settings.binding.womanTheme2Switch.performClick();
        assertFalse(prefs.getBoolean("womanThemeSwitch2", true));
        assertEquals(R.style.AppTheme, (int) shadowOf(restartedMain(settings)).callGetThemeResId());
    }

    @Test
    public void quranFontIsStoredAndASurahUsesIt() {
        SettingsActivity settings = open();
        assertEquals("Uthmani", settings.binding.quranFontText.getText().toString());
        pick(settings.binding.quranFontLayout, 1);
        assertEquals(1, prefs.getInt("QuranFont", -1));
        assertEquals("IndoPak", settings.binding.quranFontText.getText().toString());
        // Back returns to the main screen without a restart; the stored font is read when a surah
        // is opened.
        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        QuranActivity surah = QuranActivityTest.open("1", null);
        assertEquals(ResourcesCompat.getFont(surah, R.font.indopak), surah.quranTypeface);
    }

    @Test
    public void showsTheStoredChoices() {
        // Stored values are shown on open: language 3 as Bahasa Melayu, theme 1 as Light, font 1
        // as IndoPak, and only the second woman switch checked.
        prefs.edit().putInt("app_language", 3).putInt("darkMode", 1).putInt("QuranFont", 1)
                .putBoolean("womanThemeSwitch2", true).commit();
        SettingsActivity settings = open();
        assertEquals("Bahasa Melayu", settings.binding.languageText.getText().toString());
        assertEquals("Light", settings.binding.themeText.getText().toString());
        assertEquals("IndoPak", settings.binding.quranFontText.getText().toString());
        assertFalse(settings.binding.womanThemeSwitch.isChecked());
        assertTrue(settings.binding.womanTheme2Switch.isChecked());
    }
}
