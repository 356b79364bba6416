package com.landevan.uctati.mobilemuslim;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.StarredVersesBinding;
import app.ui.IndoPakVerseText;
import app.ui.TextQuad;
import app.ui.UthmaniVerseText;
import app.ui.VerseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Lists the verses starred in QuranActivity under "<verse>StarredVerses<surah>" (both 0-based)
 * with their "surah | verse" label, Arabic text and translations. A tap opens the surah at that
 * verse; a long press selects, and the selection can be unstarred.
 */
public class StarredVerses extends AppCompatActivity {
    /**
     * Verses of each surah in Quran order, so a surah's first verse has the sum of the counts
     * before it as its index in the whole Quran.
     */
    public static final int[] VERSE_COUNTS = {7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98, 135, 112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85, 54, 53, 89, 59, 37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13, 14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31, 50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11, 11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6};
    public StarredVersesBinding binding;
    public SharedPreferences preferences;
    public VerseAdapter adapter;
    /**
     * Row n shows starred.get(n): {surah, verse, index in the whole Quran}, all 0-based.
     */
    public ArrayList<int[]> starred;
    public ActionMode actionMode;
    public SelectionCallback selectionCallback = new SelectionCallback();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate; the first woman theme wins.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean womanMode = preferences.getBoolean("womanThemeSwitch", false);
        boolean womanMode2 = preferences.getBoolean("womanThemeSwitch2", false);
        setTheme(womanMode ? R.style.AppThemeWoman : womanMode2 ? R.style.AppThemeWoman2 : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        binding = StarredVersesBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.starred_verses));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        if (womanMode || womanMode2) {
            ColorStateList tint = ColorStateList.valueOf(getResources().getColor(womanMode ? R.color.colorPrimaryWoman : R.color.colorPrimaryWoman2));
            binding.toolbar.setBackgroundTintList(tint);
            binding.starImage.setImageTintList(tint);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showStarred();
    }

    /**
     * Reads the star flags in surah and verse order and fills the list; with none set, only the
     * image and text of the empty state show.
     */
    public final void showStarred() {
        starred = new ArrayList<>();
        int start = 0;
        for (int surah = 0; surah < VERSE_COUNTS.length; start += VERSE_COUNTS[surah++]) {
            for (int verse = 0; verse < VERSE_COUNTS[surah]; verse++) {
                if (preferences.getBoolean(verse + "StarredVerses" + surah, false))
                    starred.add(new int[]{surah, verse, start + verse});
            }
        }
        boolean empty = starred.isEmpty();
        binding.starImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.starVerse.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty)
            return;

        // loadVerses reads only verseStart, verseEnd and the verse sources, so an instance spanning
        // the whole Quran gives each text as the surah screen shows it.
        QuranActivity source = new QuranActivity();
        source.verseEnd = start;
        String[] translations = source.loadVerses(preferences.getInt("TranslationQuran", 6));
        // As in QuranActivity, the second translation shows only with a first one.
        String[] translations2 = translations == null ? null : source.loadVerses(preferences.getInt("TranslationQuran2", 7));
        boolean uthmani = preferences.getInt("QuranFont", 0) == 0;
        String[] arabicVerses = uthmani ? new UthmaniVerseText().getVerses(0, start) : new IndoPakVerseText().getVerses(0, start);
        List<TextQuad> rows = new ArrayList<>();
        for (int[] verse : starred) {
            rows.add(new TextQuad(String.format(Locale.getDefault(), "%d | %d", verse[0] + 1, verse[1] + 1), arabicVerses[verse[2]],
                    translations == null ? "" : translations[verse[2]], translations2 == null ? "" : translations2[verse[2]]));
        }
        adapter = new VerseAdapter(this, rows, false, translations != null, getResources().getDimension(R.dimen._12ssp),
                getResources().getDimension(R.dimen._8ssp), ResourcesCompat.getFont(this, uthmani ? R.font.font_quran_taha : R.font.indopak));
        // VerseAdapter reports a long press as onItemClick and a tap as onItemLongClick.
        adapter.listener = new VerseAdapter.VerseListener() {
            @Override
            public void onItemClick(View view, TextQuad item, int position) {
                toggleSelection(position);
            }

            @Override
            public void onItemLongClick(View view, TextQuad item, int position) {
                if (adapter.getSelectedCount() > 0) {
                    toggleSelection(position);
                } else {
                    Intent intent = new Intent(StarredVerses.this, QuranActivity.class);
                    intent.putExtra("index", String.valueOf(starred.get(position)[0] + 1));
                    intent.putExtra("RecyclerviewPosition", starred.get(position)[1]);
                    startActivity(intent);
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    public final void toggleSelection(int position) {
        if (actionMode == null)
            actionMode = startSupportActionMode(selectionCallback);
        adapter.toggleSelection(position);
        int count = adapter.getSelectedCount();
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.format(Locale.getDefault(), "%d", count));
            actionMode.invalidate();
        }
    }

    public class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.starred_verses_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            ArrayList<Integer> rows = adapter.getSelectedItems();
            if (item.getItemId() == R.id.delete_starred_verse) {
                SharedPreferences.Editor editor = preferences.edit();
                for (int row : rows)
                    editor.putBoolean(starred.get(row)[1] + "StarredVerses" + starred.get(row)[0], false);
                editor.apply();
                mode.finish();
                showStarred();
            } else if (item.getItemId() == R.id.select_all) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (!rows.contains(i))
                        toggleSelection(i);
                }
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
