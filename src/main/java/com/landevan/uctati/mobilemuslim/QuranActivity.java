/*
 * Shows one surah as a scrolling list of verses, each row holding a "surah | verse" label, the
 * Arabic text and up to two translations, and lets the user filter rows, jump to a verse, and
 * select verses to star, copy or share. onCreate reads theme, translation, text size and font
 * preferences and turns the one-based surah number from the launching intent into a half-open
 * range of positions in the whole text. It slices the Arabic text and each chosen translation over
 * that range and zips them into TextQuad rows for a VerseAdapter. The search and go-to menu items
 * then filter the adapter's rows or scroll the list. selectVerse toggles a row and starts,
 * retitles or finishes the contextual action mode run by ActionModeCallback. The fields filled in
 * onCreate are shared state that the menu handlers and the callback read later, so those handlers
 * rely on onCreate having run to its end.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;

import app.ui.LocaleDirection;
import app.ui.UthmaniVerseText;
import app.ui.TranslationSourceA2;
import app.ui.TranslationSourceA3;
import app.ui.TranslationSourceA4;
import app.ui.TranslationSourceB2;
import app.ui.TranslationSourceB3;
import app.ui.TranslationSourceB4;
import app.ui.TranslationSourceC2;
import app.ui.TranslationSourceC3;
import app.ui.TranslationSourceC4;
import app.ui.TranslationSourceD2;
import app.ui.TranslationSourceD3;
import app.ui.TranslationSourceD4;
import app.ui.TranslationSourceE2;
import app.ui.TranslationSourceE3;
import app.ui.TranslationSourceE4;
import app.ui.TranslationSourceF2;
import app.ui.TranslationSourceF3;
import app.ui.TranslationSourceF4;
import app.ui.TranslationSourceG2;
import app.ui.TranslationSourceG3;
import app.ui.TextQuad;
import app.ui.TranslationSourceH2;
import app.ui.TranslationSourceH3;
import app.binding.ToolbarRecyclerBinding;
import app.ui.TranslationSourceI2;
import app.ui.TranslationSourceI3;
import app.ui.TranslationSourceJ3;
import app.ui.TranslationSourceJ2;
import app.ui.TranslationSourceK2;
import app.ui.TranslationSourceK3;
import app.ui.TranslationSourceL2;
import app.ui.TranslationSourceL3;
import app.ui.TranslationSourceM2;
import app.ui.TranslationSourceM3;
import app.ui.TranslationSourceN2;
import app.ui.TranslationSourceN3;
import app.ui.TranslationSourceO2;
import app.ui.TranslationSourceO3;
import app.ui.TranslationSourceP2;
import app.ui.TranslationSourceP3;
import app.ui.TranslationSourceQ2;
import app.ui.TranslationSourceQ3;
import app.ui.TranslationSourceR2;
import app.ui.TranslationSourceR3;
import app.ui.TranslationSourceS2;
import app.ui.TranslationSourceS3;
import app.ui.TranslationSourceT2;
import app.ui.TranslationSourceT3;
import app.ui.TranslationSourceU2;
import app.ui.TranslationSourceU3;
import app.ui.VerseItemListener;
import app.ui.TranslationSourceV1;
import app.ui.TranslationSourceV2;
import app.ui.TranslationSourceV3;
import app.ui.TranslationSourceW1;
import app.ui.TranslationSourceW2;
import app.ui.TranslationSourceW3;
import app.ui.TranslationSourceX1;
import app.ui.TranslationSourceX2;
import app.ui.TranslationSourceX3;
import app.ui.VerseAdapter;
import app.ui.TranslationSourceY1;
import app.ui.TranslationSourceY2;
import app.ui.TranslationSourceY3;
import app.ui.IndoPakVerseText;
import app.ui.TranslationSourceZ1;
import app.ui.TranslationSourceZ2;
import app.ui.TranslationSourceZ3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class QuranActivity extends AppCompatActivity {

    /**
     * Zero-based surah position, taken from the "index" extra minus one. It stays 0 when the extra
     * is absent or unparsable. It indexes the title arrays and picks the verse range, shows as the
     * first number of each row label (plus one), and is part of every starred-verse preference
     * key.
     */
    public int surahIndex;
    public RecyclerView verseList;
    public VerseAdapter adapter;
    public SharedPreferences preferences;
    /**
     * Null while no selection mode is running. selectVerse creates it on the first selection, and
     * onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;

    /**
     * arabicVerses holds one entry per verse of the current surah, and adapter position p is verse
     * p + 1. Each translation array stays null when loadVerses gets an id it has no source for.
     * Copy and share index all three arrays by the same selected position.
     */
    public String[] arabicVerses, translations = null, translations2 = null;
    /**
     * Pixel sizes read from dimension resources, chosen by the 0 to 4 size levels stored in
     * preferences.
     */
    public float quranTextSize, translationTextSize;
    public Typeface quranTypeface;
    /**
     * The initial values equal the range that case 0 sets. If the switch in onCreate matches no
     * case, the range stays 0 to 7.
     */
    public int verseStart = 0, verseEnd = 7;
    public ToolbarRecyclerBinding binding;
    /**
     * Built at the very end of onCreate. selectVerse passes it to startSupportActionMode, so no
     * selection can begin before onCreate has finished.
     */
    public ActionModeCallback actionModeCallback;

    /**
     * The steps run in this order because each one depends on the previous: theme, then
     * super.onCreate, then preferences, layout and toolbar, then the surah index, then the verse
     * range, then the text slices, and only then the adapter. setTheme has to come before
     * super.onCreate and setContentView for the chosen style to apply to the inflated views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The two theme switches are read before the layout exists. If both are true,
        // womanThemeSwitch wins, both here and in the toolbar tint further down.
        boolean womanThemePref = preferences.getBoolean("womanThemeSwitch", false);
        boolean womanTheme2Pref = preferences.getBoolean("womanThemeSwitch2", false);
        setTheme(womanThemePref ? R.style.AppThemeWoman : womanTheme2Pref ? R.style.AppThemeWoman2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults used when no preference is stored: first translation id 6, second id 7, both
        // text size levels 2, and font 0.
        int selectedTranslation = preferences.getInt("TranslationQuran", 6);
        int selectedTranslation2 = preferences.getInt("TranslationQuran2", 7);
        int quranTextSizePref = preferences.getInt("QuranFontSize", 2);
        int translationTextSizePref = preferences.getInt("TranslationFontSize", 2);
        int selectedFontPref = preferences.getInt("QuranFont", 0);

        // The view binding is inflated and set as the content view before any of its views, such
        // as toolbar and recyclerView, are used.
        binding = ToolbarRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra is a one-based number stored as a string. For example, "5" becomes surahIndex
        // 4. Text that does not parse sets 0, and a missing extra leaves the field at its default
        // 0.
        String indexExtra = getIntent().getStringExtra("index");
        if (indexExtra != null) {
            try {
                surahIndex = Integer.parseInt(indexExtra) - 1;
            } catch (Exception ignored) {
                surahIndex = 0;
            }
        }
        // This must run before the getSupportActionBar calls below. Without it they return null,
        // and Objects.requireNonNull throws.
        setSupportActionBar(binding.toolbar);

        // Both arrays are indexed by surahIndex, so position 0 is the first surah's name in each.
        String[] surahName = getResources().getStringArray(R.array.surahName);
        String[] surahNameArabic = getResources().getStringArray(R.array.surahNameArabic);
        // The Arabic surah name is used when the device language is right to left or Arabic.
        if (LocaleDirection.isRightToLeft() || Locale.getDefault().getLanguage().equals("ar")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(surahNameArabic[surahIndex]);
        } else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(surahName[surahIndex]);
        }

        // The up arrow reaches onOptionsItemSelected as android.R.id.home, which calls
        // onBackPressed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The tint follows the same precedence as the theme: the first switch, then the second.
        // With neither set, the toolbar keeps its style color.
        if (womanThemePref)
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
        else if (womanTheme2Pref)
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));

        // Range [verseStart, verseEnd) of the surah's verses in the whole Quran
        switch (surahIndex) {
            // Worked example: for surahIndex 1 the range is 7 to 293, which is 293 - 7 = 286
            // verses, and the end is exclusive. In the listed cases each start equals the previous
            // case's end, so the ranges follow one another from 0 to the final end of 6236. The
            // last case covers 6236 - 6230 = 6 verses.
            case 0:
                verseStart = 0;
                verseEnd = 7;
                break;
            case 1:
                verseStart = 7;
                verseEnd = 293;
                break;
            case 2:
                verseStart = 293;
                verseEnd = 493;
                break;
            case 3:
                verseStart = 493;
                verseEnd = 669;
                break;
            case 4:
                verseStart = 669;
                verseEnd = 789;
                break;
            case 5:
                verseStart = 789;
                verseEnd = 954;
                break;
            case 6:
                verseStart = 954;
                verseEnd = 1160;
                break;
            case 7:
                verseStart = 1160;
                verseEnd = 1235;
                break;
            case 8:
                verseStart = 1235;
                verseEnd = 1364;
                break;
            case 9:
                verseStart = 1364;
                verseEnd = 1473;
                break;
            case 10:
                verseStart = 1473;
                verseEnd = 1596;
                break;
            case 11:
                verseStart = 1596;
                verseEnd = 1707;
                break;
            case 12:
                verseStart = 1707;
                verseEnd = 1750;
                break;
            case 13:
                verseStart = 1750;
                verseEnd = 1802;
                break;
            case 14:
                verseStart = 1802;
                verseEnd = 1901;
                break;
            case 15:
                verseStart = 1901;
                verseEnd = 2029;
                break;
            case 16:
                verseStart = 2029;
                verseEnd = 2140;
                break;
            case 17:
                verseStart = 2140;
                verseEnd = 2250;
                break;
            case 18:
                verseStart = 2250;
                verseEnd = 2348;
                break;
            case 19:
                verseStart = 2348;
                verseEnd = 2483;
                break;
            case 20:
                verseStart = 2483;
                verseEnd = 2595;
                break;
            case 21:
                verseStart = 2595;
                verseEnd = 2673;
                break;
            case 22:
                verseStart = 2673;
                verseEnd = 2791;
                break;
            case 23:
                verseStart = 2791;
                verseEnd = 2855;
                break;
            case 24:
                verseStart = 2855;
                verseEnd = 2932;
                break;
            case 25:
                verseStart = 2932;
                verseEnd = 3159;
                break;
            case 26:
                verseStart = 3159;
                verseEnd = 3252;
                break;
            case 27:
                verseStart = 3252;
                verseEnd = 3340;
                break;
            case 28:
                verseStart = 3340;
                verseEnd = 3409;
                break;
            case 29:
                verseStart = 3409;
                verseEnd = 3469;
                break;
            case 30:
                verseStart = 3469;
                verseEnd = 3503;
                break;
            case 31:
                verseStart = 3503;
                verseEnd = 3533;
                break;
            case 32:
                verseStart = 3533;
                verseEnd = 3606;
                break;
            case 33:
                verseStart = 3606;
                verseEnd = 3660;
                break;
            case 34:
                verseStart = 3660;
                verseEnd = 3705;
                break;
            case 35:
                verseStart = 3705;
                verseEnd = 3788;
                break;
            case 36:
                verseStart = 3788;
                verseEnd = 3970;
                break;
            case 37:
                verseStart = 3970;
                verseEnd = 4058;
                break;
            case 38:
                verseStart = 4058;
                verseEnd = 4133;
                break;
            case 39:
                verseStart = 4133;
                verseEnd = 4218;
                break;
            case 40:
                verseStart = 4218;
                verseEnd = 4272;
                break;
            case 41:
                verseStart = 4272;
                verseEnd = 4325;
                break;
            case 42:
                verseStart = 4325;
                verseEnd = 4414;
                break;
            case 43:
                verseStart = 4414;
                verseEnd = 4473;
                break;
            case 44:
                verseStart = 4473;
                verseEnd = 4510;
                break;
            case 45:
                verseStart = 4510;
                verseEnd = 4545;
                break;
            case 46:
                verseStart = 4545;
                verseEnd = 4583;
                break;
            case 47:
                verseStart = 4583;
                verseEnd = 4612;
                break;
            case 48:
                verseStart = 4612;
                verseEnd = 4630;
                break;
            case 49:
                verseStart = 4630;
                verseEnd = 4675;
                break;
            case 50:
                verseStart = 4675;
                verseEnd = 4735;
                break;
            case 51:
                verseStart = 4735;
                verseEnd = 4784;
                break;
            case 52:
                verseStart = 4784;
                verseEnd = 4846;
                break;
            case 53:
                verseStart = 4846;
                verseEnd = 4901;
                break;
            case 54:
                verseStart = 4901;
                verseEnd = 4979;
                break;
            case 55:
                verseStart = 4979;
                verseEnd = 5075;
                break;
            case 56:
                verseStart = 5075;
                verseEnd = 5104;
                break;
            case 57:
                verseStart = 5104;
                verseEnd = 5126;
                break;
            case 58:
                verseStart = 5126;
                verseEnd = 5150;
                break;
            case 59:
                verseStart = 5150;
                verseEnd = 5163;
                break;
            case 60:
                verseStart = 5163;
                verseEnd = 5177;
                break;
            case 61:
                verseStart = 5177;
                verseEnd = 5188;
                break;
            case 62:
                verseStart = 5188;
                verseEnd = 5199;
                break;
            case 63:
                verseStart = 5199;
                verseEnd = 5217;
                break;
            case 64:
                verseStart = 5217;
                verseEnd = 5229;
                break;
            case 65:
                verseStart = 5229;
                verseEnd = 5241;
                break;
            case 66:
                verseStart = 5241;
                verseEnd = 5271;
                break;
            case 67:
                verseStart = 5271;
                verseEnd = 5323;
                break;
            case 68:
                verseStart = 5323;
                verseEnd = 5375;
                break;
            case 69:
                verseStart = 5375;
                verseEnd = 5419;
                break;
            case 70:
                verseStart = 5419;
                verseEnd = 5447;
                break;
            case 71:
                verseStart = 5447;
                verseEnd = 5475;
                break;
            case 72:
                verseStart = 5475;
                verseEnd = 5495;
                break;
            case 73:
                verseStart = 5495;
                verseEnd = 5551;
                break;
            case 74:
                verseStart = 5551;
                verseEnd = 5591;
                break;
            case 75:
                verseStart = 5591;
                verseEnd = 5622;
                break;
            case 76:
                verseStart = 5622;
                verseEnd = 5672;
                break;
            case 77:
                verseStart = 5672;
                verseEnd = 5712;
                break;
            case 78:
                verseStart = 5712;
                verseEnd = 5758;
                break;
            case 79:
                verseStart = 5758;
                verseEnd = 5800;
                break;
            case 80:
                verseStart = 5800;
                verseEnd = 5829;
                break;
            case 81:
                verseStart = 5829;
                verseEnd = 5848;
                break;
            case 82:
                verseStart = 5848;
                verseEnd = 5884;
                break;
            case 83:
                verseStart = 5884;
                verseEnd = 5909;
                break;
            case 84:
                verseStart = 5909;
                verseEnd = 5931;
                break;
            case 85:
                verseStart = 5931;
                verseEnd = 5948;
                break;
            case 86:
                verseStart = 5948;
                verseEnd = 5967;
                break;
            case 87:
                verseStart = 5967;
                verseEnd = 5993;
                break;
            case 88:
                verseStart = 5993;
                verseEnd = 6023;
                break;
            case 89:
                verseStart = 6023;
                verseEnd = 6043;
                break;
            case 90:
                verseStart = 6043;
                verseEnd = 6058;
                break;
            case 91:
                verseStart = 6058;
                verseEnd = 6079;
                break;
            case 92:
                verseStart = 6079;
                verseEnd = 6090;
                break;
            case 93:
                verseStart = 6090;
                verseEnd = 6098;
                break;
            case 94:
                verseStart = 6098;
                verseEnd = 6106;
                break;
            case 95:
                verseStart = 6106;
                verseEnd = 6125;
                break;
            case 96:
                verseStart = 6125;
                verseEnd = 6130;
                break;
            case 97:
                verseStart = 6130;
                verseEnd = 6138;
                break;
            case 98:
                verseStart = 6138;
                verseEnd = 6146;
                break;
            case 99:
                verseStart = 6146;
                verseEnd = 6157;
                break;
            case 100:
                verseStart = 6157;
                verseEnd = 6168;
                break;
            case 101:
                verseStart = 6168;
                verseEnd = 6176;
                break;
            case 102:
                verseStart = 6176;
                verseEnd = 6179;
                break;
            case 103:
                verseStart = 6179;
                verseEnd = 6188;
                break;
            case 104:
                verseStart = 6188;
                verseEnd = 6193;
                break;
            case 105:
                verseStart = 6193;
                verseEnd = 6197;
                break;
            case 106:
                verseStart = 6197;
                verseEnd = 6204;
                break;
            case 107:
                verseStart = 6204;
                verseEnd = 6207;
                break;
            case 108:
                verseStart = 6207;
                verseEnd = 6213;
                break;
            case 109:
                verseStart = 6213;
                verseEnd = 6216;
                break;
            case 110:
                verseStart = 6216;
                verseEnd = 6221;
                break;
            case 111:
                verseStart = 6221;
                verseEnd = 6225;
                break;
            case 112:
                verseStart = 6225;
                verseEnd = 6230;
                break;
            case 113:
                verseStart = 6230;
                verseEnd = 6236;
                break;
        }

        // The translations are loaded only after the switch because loadVerses slices with
        // verseStart and verseEnd. Called any earlier, it would slice the default range 0 to 7
        // whatever the surah. A null result means no translation for that slot.
        translations = loadVerses(selectedTranslation);
        translations2 = loadVerses(selectedTranslation2);

        // Arabic text size levels map to scaled dimensions: 0→_6ssp, 1→_9ssp, 2→_12ssp (the
        // default), 3→_15ssp. Any other stored value, including negatives, falls to _18ssp.
        if (quranTextSizePref == 0) quranTextSize = getResources().getDimension(R.dimen._6ssp);
        else if (quranTextSizePref == 1) quranTextSize = getResources().getDimension(R.dimen._9ssp);
        else if (quranTextSizePref == 2) quranTextSize = getResources().getDimension(R.dimen._12ssp);
        else if (quranTextSizePref == 3) quranTextSize = getResources().getDimension(R.dimen._15ssp);
        else quranTextSize = getResources().getDimension(R.dimen._18ssp);

        // Translation size levels map the same way on a smaller scale: 0→_4ssp, 1→_6ssp, 2→_8ssp,
        // 3→_10ssp, and anything else →_12ssp.
        if (translationTextSizePref == 0) translationTextSize = getResources().getDimension(R.dimen._4ssp);
        else if (translationTextSizePref == 1) translationTextSize = getResources().getDimension(R.dimen._6ssp);
        else if (translationTextSizePref == 2) translationTextSize = getResources().getDimension(R.dimen._8ssp);
        else if (translationTextSizePref == 3) translationTextSize = getResources().getDimension(R.dimen._10ssp);
        else translationTextSize = getResources().getDimension(R.dimen._12ssp);

        // A single preference picks the typeface and the verse text source together. Value 0 gives
        // the taha font with the Uthmani text. Any other value gives the indopak font with the
        // IndoPak text.
        if (selectedFontPref == 0) {
            quranTypeface = ResourcesCompat.getFont(this, R.font.font_quran_taha);
            UthmaniVerseText verseText = new UthmaniVerseText();
            // The length of arabicVerses sets the number of rows built below and the upper bound
            // of the go-to dialog.
            arabicVerses = verseText.getVerses(verseStart, verseEnd);
        } else {
            quranTypeface = ResourcesCompat.getFont(this, R.font.indopak);
            IndoPakVerseText verseText = new IndoPakVerseText();
            arabicVerses = verseText.getVerses(verseStart, verseEnd);
        }

        // An exception anywhere in this block is printed, and the block's remaining steps are
        // skipped. For example, an adapter that was never created is then never set on the list.
        try {
            verseList = binding.recyclerView;
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
            // laid out in reverse.
            verseList.setLayoutManager(new LinearLayoutManager(this, 1, false));
            verseList.setHasFixedSize(true);

            // The row label is "surah | verse" in the default locale's digits. For example,
            // surahIndex 1 and the third row give "2 | 3".
            String verseInfo;
            int i = 0;
            ArrayList<TextQuad> fullVerses = new ArrayList<>();

            // There are three row shapes: both translations, only the first, or none, with ""
            // filling each missing column. A second translation without a first is ignored.
            // Translation arrays are indexed in step with arabicVerses, so they must be at least
            // as long as it.
            if (translations != null) {
                if (translations2 != null) {
                    int i2 = 0;
                    for (String arabicText : arabicVerses) {
                        // i2 counts rows from 0, so it serves both as the index into the
                        // translation arrays and, plus one, as the verse number in the label.
                        verseInfo = String.format(Locale.getDefault(), "%d", surahIndex + 1) + " | " + String.format(Locale.getDefault(), "%d", i2 + 1);
                        String verse = translations[i2];
                        String verse2 = translations2[i2];
                        fullVerses.add(new TextQuad(verseInfo, arabicText, verse, verse2));
                        i2++;
                    }
                } else {
                    int i2 = 0;
                    for (String arabicText : arabicVerses) {
                        verseInfo = String.format(Locale.getDefault(), "%d", surahIndex + 1) + " | " + String.format(Locale.getDefault(), "%d", i2 + 1);
                        String verse = translations[i2];
                        fullVerses.add(new TextQuad(verseInfo, arabicText, verse, ""));
                        i2++;
                    }
                }
            } else {
                for (String arabicText : arabicVerses) {
                    verseInfo = String.format(Locale.getDefault(), "%d", surahIndex + 1) + " | " + String.format(Locale.getDefault(), "%d", i + 1);
                    fullVerses.add(new TextQuad(verseInfo, arabicText, "", ""));
                    i++;
                }
            }

            // Surah positions 0 and 8 pass false as the first boolean, and every other surah
            // passes true. The second boolean is true only when a first translation exists, and
            // only then is translationTextSize passed, through the longer constructor.
            if (surahIndex == 0 || surahIndex == 8) {
                if (translations == null) {
                    adapter = new VerseAdapter(this, fullVerses, false, false, quranTextSize, quranTypeface);
                } else {
                    adapter = new VerseAdapter(this, fullVerses, false, true, quranTextSize, translationTextSize, quranTypeface);
                }
            } else {
                if (translations == null) {
                    adapter = new VerseAdapter(this, fullVerses, true, false, quranTextSize, quranTypeface);
                } else {
                    adapter = new VerseAdapter(this, fullVerses, true, true, quranTextSize, translationTextSize, quranTypeface);
                }
            }
            // The listener is built with this activity and attached before the adapter is set on
            // the list.
            adapter.listener = new VerseItemListener(this);
            verseList.setAdapter(adapter);
            // The extra is a zero-based row position. When it is absent, the list starts at row 0.
            int position = getIntent().getIntExtra("RecyclerviewPosition", 0);
            verseList.scrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created last. From here on, selectVerse can start an action mode with it.
        actionModeCallback = new ActionModeCallback(null);
    }

    /**
     * Maps a translation id from preferences to its verse text for the current surah. Ids 1, 5,
     * 16, 17, 30, 39, 40, 53 and 54 join two sources' full verse arrays and then cut out
     * verseStart up to verseEnd. Every other id from 1 to 54 asks a single source for that range
     * through getVerses. Any id outside 1 to 54, including 0, returns null, which onCreate treats
     * as no translation. verseStart and verseEnd must already be set for the current surah.
     */
    public final String[] loadVerses(int selectedTranslation) {
        if (selectedTranslation == 2) {
            TranslationSourceE2 translated = new TranslationSourceE2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 1) {
            // This translation is split over two sources that are joined before slicing
            TranslationSourceD2 translated1 = new TranslationSourceD2();
            TranslationSourceC2 translated2 = new TranslationSourceC2();
            // The two arrays are copied end to end into one array as long as both together. i
            // carries on from the first loop, so if the first array holds n entries, the second
            // array's first entry lands at index n. The slice below is therefore correct wherever
            // the split between the sources falls.
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            // Arrays.copyOfRange returns verseEnd - verseStart entries, for example 286 for
            // surahIndex 1. It throws if verseStart exceeds the combined length, and pads with
            // null if verseEnd goes past it.
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 3) {
            TranslationSourceR3 translated = new TranslationSourceR3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 4) {
            TranslationSourceA3 translated = new TranslationSourceA3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 5) {
            // Id 5 joins its two sources the same way as id 1: all of the first source's entries
            // come first, then the second's, and the range is cut from the joined array.
            TranslationSourceZ2 translated1 = new TranslationSourceZ2();
            TranslationSourceY2 translated2 = new TranslationSourceY2();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 6) {
            TranslationSourceG3 translated = new TranslationSourceG3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 7) {
            TranslationSourceD3 translated = new TranslationSourceD3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 8) {
            TranslationSourceM2 translated = new TranslationSourceM2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 9) {
            TranslationSourceI2 translated = new TranslationSourceI2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 10) {
            TranslationSourceD4 translated = new TranslationSourceD4();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 11) {
            TranslationSourceC4 translated = new TranslationSourceC4();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 12) {
            TranslationSourceB4 translated = new TranslationSourceB4();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 13) {
            TranslationSourceC3 translated = new TranslationSourceC3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 14) {
            TranslationSourceE3 translated = new TranslationSourceE3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 15) {
            TranslationSourceK2 translated = new TranslationSourceK2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 16) {
            // Ids 16 and 17 are also two-source translations. The source created first supplies
            // the leading part of the joined array.
            TranslationSourceX3 translated1 = new TranslationSourceX3();
            TranslationSourceW3 translated2 = new TranslationSourceW3();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 17) {
            TranslationSourceP3 translated1 = new TranslationSourceP3();
            TranslationSourceO3 translated2 = new TranslationSourceO3();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 18) {
            TranslationSourceY1 translated = new TranslationSourceY1();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 19) {
            TranslationSourceZ1 translated = new TranslationSourceZ1();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 20) {
            TranslationSourceX1 translated = new TranslationSourceX1();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 21) {
            TranslationSourceA2 translated = new TranslationSourceA2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 22) {
            TranslationSourceB2 translated = new TranslationSourceB2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 23) {
            TranslationSourceF2 translated = new TranslationSourceF2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 24) {
            TranslationSourceG2 translated = new TranslationSourceG2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 25) {
            TranslationSourceH2 translated = new TranslationSourceH2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 26) {
            TranslationSourceJ2 translated = new TranslationSourceJ2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 27) {
            TranslationSourceL2 translated = new TranslationSourceL2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 28) {
            TranslationSourceO2 translated = new TranslationSourceO2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 29) {
            TranslationSourceN2 translated = new TranslationSourceN2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 30) {
            // Id 30 joins its two sources in the order they are created here, then slices the
            // surah's range.
            TranslationSourceQ2 translated1 = new TranslationSourceQ2();
            TranslationSourceP2 translated2 = new TranslationSourceP2();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 31) {
            TranslationSourceR2 translated = new TranslationSourceR2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 32) {
            TranslationSourceS2 translated = new TranslationSourceS2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 33) {
            TranslationSourceT2 translated = new TranslationSourceT2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 34) {
            TranslationSourceU2 translated = new TranslationSourceU2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 35) {
            TranslationSourceV2 translated = new TranslationSourceV2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 36) {
            TranslationSourceW2 translated = new TranslationSourceW2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 37) {
            TranslationSourceX2 translated = new TranslationSourceX2();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 38) {
            TranslationSourceB3 translated = new TranslationSourceB3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 39) {
            // Ids 39 and 40 join two sources each. Swapping the creation order would shift every
            // verse index past the split point.
            TranslationSourceF3 translated1 = new TranslationSourceF3();
            TranslationSourceL3 translated2 = new TranslationSourceL3();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 40) {
            TranslationSourceH3 translated1 = new TranslationSourceH3();
            TranslationSourceW1 translated2 = new TranslationSourceW1();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 41) {
            TranslationSourceI3 translated = new TranslationSourceI3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 42) {
            TranslationSourceJ3 translated = new TranslationSourceJ3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 43) {
            TranslationSourceK3 translated = new TranslationSourceK3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 44) {
            TranslationSourceM3 translated = new TranslationSourceM3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 45) {
            TranslationSourceN3 translated = new TranslationSourceN3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 46) {
            TranslationSourceQ3 translated = new TranslationSourceQ3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 47) {
            TranslationSourceS3 translated = new TranslationSourceS3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 48) {
            TranslationSourceT3 translated = new TranslationSourceT3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 49) {
            TranslationSourceV1 translated = new TranslationSourceV1();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 50) {
            TranslationSourceU3 translated = new TranslationSourceU3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 51) {
            TranslationSourceV3 translated = new TranslationSourceV3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 52) {
            TranslationSourceY3 translated = new TranslationSourceY3();
            return translated.getVerses(verseStart, verseEnd);
        } else if (selectedTranslation == 53) {
            // Ids 53 and 54 join two sources each, the first-named source ahead of the second,
            // before the surah's range is sliced.
            TranslationSourceZ3 translated1 = new TranslationSourceZ3();
            TranslationSourceA4 translated2 = new TranslationSourceA4();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else if (selectedTranslation == 54) {
            TranslationSourceF4 translated1 = new TranslationSourceF4();
            TranslationSourceE4 translated2 = new TranslationSourceE4();
            String[] translatedAr1 = translated1.verses;
            String[] translatedAr2 = translated2.verses;
            String[] combinedTranslation = new String[translatedAr1.length + translatedAr2.length];
            int i = 0;
            for (String translation1 : translatedAr1) {
                combinedTranslation[i++] = translation1;
            }
            for (String translation2 : translatedAr2) {
                combinedTranslation[i++] = translation2;
            }
            return Arrays.copyOfRange(combinedTranslation, verseStart, verseEnd);
        } else {
            // Unknown ids give null, so the caller builds rows without that translation column.
            return null;
        }
    }


    /**
     * Inflates the toolbar menu and wires search and go-to. Expanding search hides go_to and
     * colors the toolbar. Collapsing restores the primary color and calls invalidateOptionsMenu,
     * which makes the framework run this method again. The rebuilt menu brings go_to back and sets
     * up a fresh, iconified SearchView.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quran_activity_menu, menu);
        final MenuItem item = menu.findItem(R.id.search);
        final MenuItem goTo = menu.findItem(R.id.go_to);
        SearchView searchView =
                (SearchView) item.getActionView();
        // The keyboard shows a Done action. Submitting has no extra effect, because filtering
        // already happens on every text change.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorSearch));
                goTo.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                invalidateOptionsMenu();
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Rebuilds adapter.items from itemsCopy, which holds every row. Empty text restores
            // all rows. Otherwise a row is kept when its label, Arabic text or either translation
            // contains the query after both are lowercased and stripped of everything except ASCII
            // letters and digits. For example, the query "2 | 5" becomes "25" and matches the
            // label "2 | 55", which becomes "255".
            @Override
            public boolean onQueryTextChange(String newText) {
                VerseAdapter verseAdapter = adapter;
                List<TextQuad> matches;
                if (newText.isEmpty()) {
                    verseAdapter.items.clear();
                    matches = verseAdapter.itemsCopy;
                } else {
                    matches = new ArrayList<>();
                    // Only letters and digits are compared
                    String query = newText.toLowerCase().replaceAll("[^a-zA-Z0-9]", "");
                    for (TextQuad verse : verseAdapter.itemsCopy) {
                        if (verse.first.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(query)
                                || verse.second.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(query)
                                || verse.fourth.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(query)
                                || verse.third.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(query)) {
                            matches.add(verse);
                        }
                    }
                    verseAdapter.items.clear();
                }
                // The list is refreshed in full through notifyDataSetChanged. Positions used later
                // by go-to and selection refer to the rows now shown, not to verse numbers.
                verseAdapter.items.addAll(matches);
                verseAdapter.notifyDataSetChanged();
                return true;
            }

            // Returning true marks the submit as handled. The rows already reflect the query, so
            // nothing more is done.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            // Closing the search view resets the toolbar to the primary color, the same as
            // collapsing the menu item does.
            @Override
            public boolean onClose() {
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                return true;
            }
        });
        // The search view starts as an icon, so the query field opens only when the user taps it.
        searchView.setIconified(true);
        return true;
    }

    /**
     * The home arrow acts as back and returns at once. go_to opens a numeric dialog and does not
     * return early, so it still reaches the super call at the end, as every other item does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.go_to) {
            // The hint shows the valid range. For example, the 286 verses of surahIndex 1 give "1
            // - 286".
            final EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setGravity(Gravity.CENTER);
            input.setHint("1 - " + arabicVerses.length);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Clamps typed numbers into 1 to arabicVerses.length. "0" becomes "1", and "300"
                // in a 286-verse surah becomes "286". setText fires this watcher again, but the
                // second pass sees an in-range value and changes nothing, so it does not loop.
                // Empty or non-numeric text throws inside the try and is only printed.
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        int verseNumber = Integer.parseInt(s.toString());
                        if (verseNumber < 1) {
                            input.setText(String.format(Locale.getDefault(), "%d", 1));
                        } else if (verseNumber > arabicVerses.length) {
                            input.setText(String.format(Locale.getDefault(), "%d", arabicVerses.length));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            AlertDialog.Builder goToBuilder = new AlertDialog.Builder(this);
            goToBuilder.setTitle(getString(R.string.go_to));
            goToBuilder.setView(input);
            goToBuilder.setPositiveButton(getString(android.R.string.ok), (dialog, which) -> {
                try {
                    // Converts the one-based verse number to a zero-based row position, so verse 5
                    // scrolls to position 4. Empty input throws and is printed, and the dialog
                    // still closes.
                    int verse = Integer.parseInt(input.getText().toString());
                    verseList.scrollToPosition(verse - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            goToBuilder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
            goToBuilder.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point that toggles the row at adapter position and keeps the action mode in
     * step. Select-all calls it once for each row not yet selected.
     */
    public static void selectVerse(QuranActivity activity, int position) {
        // onDestroyActionMode sets actionMode to null, so the first selection after that builds a new
        // one from actionModeCallback. actionModeCallback must already exist, which onCreate
        // ensures at its end.
        if (activity.actionMode == null)
            activity.actionMode = activity.startSupportActionMode(activity.actionModeCallback);
        // The toggle runs after the mode exists, so the count read next already includes this
        // change.
        activity.adapter.toggleSelection(position);
        int size = activity.adapter.getSelectedCount();

        // Zero selected verses finishes the mode. Any other count is formatted in the default
        // locale and set as its title.
        if (size == 0) {
            // finish makes the framework call onDestroyActionMode, which clears the adapter's
            // selection and sets actionMode back to null.
            activity.actionMode.finish();
        } else {
            activity.actionMode.setTitle(String.format(Locale.getDefault(), "%d", size));
            // invalidate makes the framework call onPrepareActionMode again, so share and copy
            // appear or hide as the count moves to or from 1.
            activity.actionMode.invalidate();
        }
    }

    /**
     * Inner, non-static class. Its callbacks read and change the activity's adapter, preferences,
     * verse arrays and actionMode field directly.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        public ActionModeCallback(VerseItemListener listener) {

        }

        /**
         * Inflates the selection menu. share and copy are then shown or hidden per selection count
         * in onPrepareActionMode.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.quran_activity_menu_select, menu);
            return true;
        }

        /**
         * Share and copy are visible only when exactly one verse is selected. Both actions read
         * just the first selected position, so with two or more they are hidden. Returning true
         * tells the framework the menu was updated.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            MenuItem shareOption = menu.findItem(R.id.share);
            MenuItem copy = menu.findItem(R.id.copy);
            if (adapter.getSelectedCount() == 1) {
                shareOption.setVisible(true);
                copy.setVisible(true);
            } else {
                shareOption.setVisible(false);
                copy.setVisible(false);
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Each selected position becomes a boolean preference set to true, with a key of the
            // form position + "StarredVerses" + surahIndex. For example, position 3 in surahIndex
            // 1 gives "3StarredVerses1". Starring a verse again rewrites the same key. apply saves
            // in the background, and finishing the mode then clears the selection.
            if (item.getItemId() == R.id.star) {
                ArrayList<Integer> selectedItems = adapter.getSelectedVerses();
                SharedPreferences.Editor edit = preferences.edit();
                for (Integer integer : selectedItems)
                    edit.putBoolean(integer + "StarredVerses" + surahIndex, true);
                edit.apply();
                Toast.makeText(getApplicationContext(), getString(R.string.successful_star_verses_added), Toast.LENGTH_SHORT).show();
                actionMode.finish();

            } else if (item.getItemId() == R.id.copy) {

                ArrayList<Integer> selectedItems = adapter.getSelectedVerses();
                // Only one verse can be selected when this runs, since copy is hidden otherwise.
                // The text is built as the Arabic verse, then each loaded translation after a
                // blank line. The share_this_app_text string and the text after it are added only
                // when a first translation exists.
                StringBuilder verseToBeCopied = new StringBuilder(arabicVerses[selectedItems.get(0)] + "");

                if (translations != null) {

                    if (translations2 != null) {
                        verseToBeCopied.append("\n\n").append(translations[selectedItems.get(0)])
                                .append("\n\n").append(translations2[selectedItems.get(0)]).append("\n\n").append(getString(R.string.share_this_app_text)).append(" https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    } else {
                        verseToBeCopied.append("\n\n").append(translations[selectedItems.get(0)]).append("\n\n").append(getString(R.string.share_this_app_text)).append(" https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    }

                }

                // The built text goes to the clipboard as plain text under the label "label".
                // After the toast, the mode is finished, which clears the selection.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", verseToBeCopied.toString());
                Objects.requireNonNull(clipboard).setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), getString(R.string.succesfully_copied), Toast.LENGTH_SHORT).show();
                actionMode.finish();

            } else if (item.getItemId() == R.id.share) {
                ArrayList<Integer> selectedItems = adapter.getSelectedVerses();
                // Builds the same text as copy, from the same first selected position and the same
                // translation checks.
                StringBuilder verseToBeShared = new StringBuilder(arabicVerses[selectedItems.get(0)] + "");

                if (translations != null) {

                    if (translations2 != null) {
                        verseToBeShared.append("\n\n").append(translations[selectedItems.get(0)])
                                .append("\n\n").append(translations2[selectedItems.get(0)]).append("\n\n").append(getString(R.string.share_this_app_text)).append(" https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    } else {
                        verseToBeShared.append("\n\n").append(translations[selectedItems.get(0)]).append("\n\n").append(getString(R.string.share_this_app_text)).append(" https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    }

                }

                // A plain-text ACTION_SEND is wrapped in a chooser with no title. The action mode
                // is not finished here, so the selection is still there when the user comes back.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, verseToBeShared.toString());
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            } else if (item.getItemId() == R.id.select_all) {
                // Positions already selected are skipped, because selectVerse toggles and would
                // otherwise deselect them. Each remaining row goes through selectVerse, so the
                // title count and the menu visibility update with every addition. getItemCount
                // counts the rows currently shown, so with a search filter active only the
                // filtered rows are selected.
                ArrayList<Integer> selectedItems = adapter.getSelectedItems();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (!selectedItems.contains(i)) {
                        selectVerse(QuranActivity.this, i);
                    }
                }
            }
            // Returning true reports every click as handled, including ids that match none of the
            // branches.
            return true;
        }

        /**
         * Runs on finish or when the user dismisses the mode. It empties the selection set and
         * rebinds every row so no highlight remains. Setting actionMode to null makes the next
         * selectVerse start a new mode instead of reusing this ended one.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

}
