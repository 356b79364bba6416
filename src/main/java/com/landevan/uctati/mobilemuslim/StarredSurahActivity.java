/*
 * Lists the surahs whose "<index>StarredSurah" flag is set in the default shared preferences and
 * lets the user unstar a selection. showStarred rebuilds starredIndices, the adapter and the
 * empty-state views from one loop, so a row number maps to its surah through starredIndices.
 * selectItem and SelectionCallback share actionMode: it is null while nothing is selected, set by
 * the first selectItem, and reset when the mode is destroyed.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.TemplateRecyclerToolbarBinding;
import app.ui.ListItem;
import app.ui.SelectableItemAdapter;
import app.ui.StarredSurahAdListener;
import app.ui.StarredSurahBannerListener;
import app.ui.StarredSurahItemListener;
import app.ui.StarredSurahNativeAdListener;


import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Lists the surahs starred on the Quran tab. A tap opens the surah, a long press selects, and the
 * selection can be unstarred.
 */
public class StarredSurahActivity extends AppCompatActivity {
    public TemplateRecyclerToolbarBinding binding;
    public SharedPreferences preferences;
    /**
     * Replaced on each showStarred call; its selection holds row numbers, not surah indices.
     */
    public SelectableItemAdapter adapter;
    /**
     * Row n of the adapter shows the zero-based surah starredIndices.get(n), in ascending order.
     */
    public ArrayList<Integer> starredIndices;
    /**
     * Null unless a selection is in progress; selectItem checks it before starting a mode.
     */
    public ActionMode actionMode;
    public SelectionCallback selectionCallback = new SelectionCallback();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate inflates anything; if both woman switches
        // are on, the first one wins.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean womanTheme = preferences.getBoolean("womanThemeSwitch", false);
        boolean womanTheme2 = preferences.getBoolean("womanThemeSwitch2", false);
        setTheme(womanTheme ? R.style.AppThemeWoman : womanTheme2 ? R.style.AppThemeWoman2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // The binding object is assembled by hand from views found by id in
        // activity_starred_surah, passed in the constructor's argument order.
        View view = getLayoutInflater().inflate(R.layout.activity_starred_surah, null, false);
        binding = new TemplateRecyclerToolbarBinding((RelativeLayout) view, view.findViewById(R.id.my_template),
                view.findViewById(R.id.star_image), view.findViewById(R.id.star_surah),
                view.findViewById(R.id.starredSurahRecycler), view.findViewById(R.id.starredSurah_toolbar));
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.starred_surahs));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (womanTheme || womanTheme2) {
            // The toolbar and the empty-state star both take the same woman-theme color.
            ColorStateList tint = ColorStateList.valueOf(getResources().getColor(womanTheme ? R.color.colorPrimaryWoman : R.color.colorPrimaryWoman2));
            binding.toolbar.setBackgroundTintList(tint);
            binding.avatarImage.setImageTintList(tint);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showStarred();

        // As in the other screens, no ad failure may stop the screen from opening.
        try {
            MobileAds.initialize(this, new StarredSurahAdListener(this));
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_id));
            adLoaderBuilder.forUnifiedNativeAd(new StarredSurahNativeAdListener(this));
            adLoaderBuilder.withAdListener(new StarredSurahBannerListener(this));
            AdLoader adLoader = adLoaderBuilder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the surahs stored as "<position>StarredSurah" in the order of the Quran; the image and
     * text say so when there are none.
     */
    public void showStarred() {
        String[] names = getResources().getStringArray(R.array.surahName);
        String[] arabicNames = getResources().getStringArray(R.array.surahNameArabic);
        starredIndices = new ArrayList<>();
        List<ListItem> items = new ArrayList<>();
        // There are 114 surahs, indices 0 to 113; the key uses the zero-based index while the row
        // label shows i + 1, e.g. the flag 1StarredSurah is listed as surah 2.
        for (int i = 0; i < 114; i++) {
            if (preferences.getBoolean(i + "StarredSurah", false)) {
                starredIndices.add(i);
                items.add(new ListItem(String.valueOf(i + 1), names[i], arabicNames[i], ""));
            }
        }
        // A fresh adapter and listener are made on each call, so any earlier selection is dropped
        // along with the old adapter.
        adapter = new SelectableItemAdapter(this, items);
        adapter.listener = new StarredSurahItemListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The empty-state image and text show only when no flag is set; the list itself stays
        // visible but empty.
        int empty = starredIndices.isEmpty() ? View.VISIBLE : View.GONE;
        binding.avatarImage.setVisibility(empty);
        binding.textView.setVisibility(empty);
    }

    /**
     * Toggles a row; the first selection starts the action mode and the last deselection ends it.
     */
    public static void selectItem(StarredSurahActivity activity, int position) {
        // The first selection starts the action mode; startSupportActionMode calls
        // onCreateActionMode, which inflates the unstar menu.
        if (activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(activity.selectionCallback);
        }
        activity.adapter.toggleSelection(position);
        int count = activity.adapter.getSelectedCount();
        // Deselecting the last row ends the mode, which runs onDestroyActionMode and resets
        // actionMode to null.
        if (count == 0) {
            activity.actionMode.finish();
        } else {
            // The title is the selected count, e.g. 3 after three rows are selected.
            activity.actionMode.setTitle(String.format(Locale.getDefault(), "%d", count));
            activity.actionMode.invalidate();
        }
    }

    public class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.starred_surah_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // invalidate calls this method, but nothing in the menu changes, so it returns false.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.unstar_surah) {
                SharedPreferences.Editor editor = preferences.edit();
                // Selected rows are turned into surah indices through starredIndices before
                // showStarred replaces that list; e.g. row 0 with starredIndices [1, 35] clears
                // 1StarredSurah.
                for (int row : adapter.getSelectedItems()) {
                    editor.putBoolean(starredIndices.get(row) + "StarredSurah", false);
                }
                // apply updates the in-memory preferences at once, so the showStarred call below
                // already reads the cleared flags.
                editor.apply();
                // Finishing first clears the old adapter's selection and actionMode; showStarred
                // then builds a new list without the unstarred surahs.
                mode.finish();
                showStarred();
            }
            // Any other menu item is consumed without further action.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the selection so no row stays highlighted; the next selection starts a new mode.
            for (int row : adapter.getSelectedItems()) {
                adapter.toggleSelection(row);
            }
            actionMode = null;
        }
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
