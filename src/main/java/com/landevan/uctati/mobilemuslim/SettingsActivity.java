package com.landevan.uctati.mobilemuslim;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.binding.SettingsBinding;
import app.ui.LanguageDialogClickListener;
import app.ui.QuranFontChoiceListener;
import app.ui.SettingsAdListener;
import app.ui.SettingsInitListener;
import app.ui.SettingsNativeAdListener;
import app.ui.ThemeDialogClickListener;
import app.ui.WomanTheme2SwitchListener;
import app.ui.WomanThemeSwitchListener;


import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

/**
 * Shows the stored language, theme, woman themes and Quran font; the listeners in app.ui change
 * them.
 */
public class SettingsActivity extends AppCompatActivity {
    public SettingsBinding binding;
    public SharedPreferences preferences;
    /**
     * Indexed by the stored app_language, in the order MainActivity reads it: device, English,
     * Indonesian, Malay.
     */
    public String[] languages;
    /**
     * Indexed by the stored darkMode, in the order MainActivity reads it: system, light, dark.
     */
    public String[] themes;
    /**
     * Indexed by the stored QuranFont: Uthmani, IndoPak.
     */
    public String[] quranFonts;
    /**
     * The prayer tab shows its verse in the Quran font, so leaving after a change restarts the
     * main screen.
     */
    public boolean fontChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in the other screens, the theme is set before super.onCreate and the first switch
        // wins.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean womanTheme = preferences.getBoolean("womanThemeSwitch", false);
        boolean womanTheme2 = preferences.getBoolean("womanThemeSwitch2", false);
        setTheme(womanTheme ? R.style.AppThemeWoman : womanTheme2 ? R.style.AppThemeWoman2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.settings));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (womanTheme)
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
        else if (womanTheme2)
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));

        languages = getResources().getStringArray(R.array.app_languages);
        themes = getResources().getStringArray(R.array.themes);
        quranFonts = getResources().getStringArray(R.array.quran_fonts);
        binding.languageText.setText(languages[preferences.getInt("app_language", 0)]);
        binding.themeText.setText(themes[preferences.getInt("darkMode", 0)]);
        binding.quranFontText.setText(quranFonts[preferences.getInt("QuranFont", 0)]);
        binding.womanThemeSwitch.setChecked(womanTheme);
        binding.womanTheme2Switch.setChecked(womanTheme2);

        binding.languageLayout.setOnClickListener(new LanguageDialogClickListener(this));
        binding.themeLayout.setOnClickListener(new ThemeDialogClickListener(this));
        binding.quranFontLayout.setOnClickListener(new QuranFontChoiceListener(this));
        binding.womanThemeSwitch.setOnClickListener(new WomanThemeSwitchListener(this));
        binding.womanTheme2Switch.setOnClickListener(new WomanTheme2SwitchListener(this));

        // As in the other screens, no ad failure may stop the screen from opening.
        try {
            MobileAds.initialize(this, new SettingsInitListener(this));
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_id));
            adLoaderBuilder.forUnifiedNativeAd(new SettingsNativeAdListener(this));
            adLoaderBuilder.withAdListener(new SettingsAdListener(this));
            AdLoader adLoader = adLoaderBuilder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the stored theme, then restarts the main screen, which sets the stored language and
     * themes in onCreate, with this screen on top, so both are rebuilt with the new choices.
     */
    public static void applySettings(SettingsActivity activity) {
        int darkMode = activity.preferences.getInt("darkMode", 0);
        // Same mapping as MainActivity: 2 = yes, 1 = no, else follow the system.
        AppCompatDelegate.setDefaultNightMode(darkMode == 2 ? AppCompatDelegate.MODE_NIGHT_YES
                : darkMode == 1 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Intent main = new Intent(activity, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivities(new Intent[]{main, new Intent(activity, SettingsActivity.class)});
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        if (fontChanged) {
            Intent main = new Intent(this, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(main);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
