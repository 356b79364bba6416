/*
 * Shows the names whose starred flag is set in the default shared preferences and lets the user
 * open, unstar or reset them. onCreate picks a theme from two boolean preferences and builds the
 * views by hand. It then scans the 99 flag keys into starredIndices and, only when at least one is
 * set, fills the list and attaches an adapter. starredIndices is the shared map from adapter row
 * to name index, used by the click listener, populateItems and every action-mode command. Tapping
 * opens AsmaulActivity unless a selection exists. A long press, or a tap during a selection,
 * toggles the row through toggleSelection, which starts SelectionCallback's contextual mode on the
 * first selection.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AsmaulAdapter;
import app.ui.AsmaulItem;
import app.binding.TemplateToolbarBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.preference.PreferenceManager;

import app.ui.LocaleDirection;

import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StarredName extends AppCompatActivity {
    /**
     * Set while scanning the flags when at least one key is true; it decides whether the
     * empty-state views show and whether the list, adapter and callback are built at all.
     */
    public boolean hasStarred = false;
    public TemplateToolbarBinding binding;
    public AsmaulAdapter adapter;
    public SharedPreferences preferences;
    /**
     * Built by populateItems with one entry per element of starredIndices, in the same order, so
     * row p of the adapter describes name index starredIndices.get(p).
     */
    public List<AsmaulItem> items;
    public String[] names;
    public String[] arabicNames;
    public String[] translations;
    /**
     * Holds name indices 0 to 98 in ascending order because the scan runs upward; every adapter
     * position is turned into a preference key or array index through this list.
     */
    public ArrayList<Integer> starredIndices;
    /**
     * Non-null only while the selection mode is open: toggleSelection creates it and
     * onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;
    /**
     * Created only when something is starred, which is also the only case where rows exist to be
     * selected.
     */
    public SelectionCallback selectionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The preferences are read before super.onCreate so the chosen theme is in place before
        // any view is inflated.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean womanMode = preferences.getBoolean("womanThemeSwitch", false);
        boolean womanMode2 = preferences.getBoolean("womanThemeSwitch2", false);
        // When both switches are on, the first one wins and AppThemeWoman is used.
        if (womanMode) {
            setTheme(R.style.AppThemeWoman);
        } else if (womanMode2) {
            setTheme(R.style.AppThemeWoman2);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to RelativeLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_starred_name, null, false);
        // Bind the layout's views; the first one missing is reported below
        int missingId = R.id.my_template;
        TemplateView templateView = (TemplateView) view.findViewById(R.id.my_template);
        if (templateView != null) {
            missingId = R.id.star_asmaul;
            TextView textView = (TextView) view.findViewById(R.id.star_asmaul);
            if (textView != null) {
                missingId = R.id.star_image;
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.star_image);
                if (imageView != null) {
                    missingId = R.id.starredNameRecycler;
                    RecyclerView starredRecycler = (RecyclerView) view.findViewById(R.id.starredNameRecycler);
                    if (starredRecycler != null) {
                        missingId = R.id.starredName_toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.starredName_toolbar);
                        if (toolbar != null) {
                            binding = new TemplateToolbarBinding((RelativeLayout) view, templateView, textView,
                                    imageView, starredRecycler, toolbar);
                            setContentView(binding.rootView);
                            starredIndices = new ArrayList<>();
                            // Checks keys "0StarredAsmaul" through "98StarredAsmaul"; for example,
                            // if only keys 3 and 10 are true, starredIndices becomes [3, 10] and
                            // hasStarred is true.
                            for (int i = 0; i < 99; ++i) {
                                if (preferences.getBoolean(i+"StarredAsmaul", false)) {
                                    starredIndices.add(i);
                                    hasStarred = true;
                                }
                            }
                            setSupportActionBar(binding.toolbar);
                            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.starred_name));
                            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                            // In the default theme no tint is applied and the toolbar and image
                            // keep their layout colors.
                            final ColorStateList list2;
                            if (womanMode) {
                                list2 = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman));
                                binding.toolbar.setBackgroundTintList(list2);
                                binding.avatarImage.setImageTintList(list2);
                            } else if (womanMode2) {
                                list2 = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2));
                                binding.toolbar.setBackgroundTintList(list2);
                                binding.avatarImage.setImageTintList(list2);
                            }

                            // The image and text form the empty state, so they are hidden as soon
                            // as any name is starred.
                            if (hasStarred) {
                                binding.avatarImage.setVisibility(View.GONE);
                                binding.textView.setVisibility(View.GONE);
                            } else {
                                binding.avatarImage.setVisibility(View.VISIBLE);
                                binding.textView.setVisibility(View.VISIBLE);
                            }


                            // With nothing starred, the name arrays, items, adapter and
                            // selectionCallback all stay null and the recycler never gets an
                            // adapter.
                            if (hasStarred) {
                                // These three arrays are indexed by name index, not by adapter
                                // position.
                                names = getResources().getStringArray(R.array.asmaulHusna);
                                arabicNames = getResources().getStringArray(R.array.asmaulHusnaArabic);
                                translations = getResources().getStringArray(R.array.asmaulHusna_trans);
                                populateItems();
                                RecyclerView recyclerView = binding.recyclerView;
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setHasFixedSize(true);
                                adapter = new AsmaulAdapter(this, items);
                                adapter.listener = new AsmaulAdapter.OnAsmaulClickListener() {
                                    @Override
                                    public void onItemClick(View view, AsmaulItem obj, int position) {
                                        // Once any row is selected, taps extend or shrink the
                                        // selection instead of opening the detail screen.
                                        if (adapter.getSelectedCount() > 0) {
                                            toggleSelection(StarredName.this, position);
                                        } else {
                                            Intent i = new Intent(StarredName.this, AsmaulActivity.class);
                                            // The row is mapped to its name index and sent 1-based
                                            // as a String; with starredIndices [3, 10], tapping
                                            // row 1 sends "11".
                                            i.putExtra("AsmaulPosition", String.valueOf(starredIndices.get(position) + 1));
                                            // For right-to-left layouts or Arabic, only the Arabic
                                            // name is sent and no translation extra is added,
                                            // matching what populateItems shows.
                                            if (LocaleDirection.isRightToLeft() || Locale.getDefault().getLanguage().equals("ar")) {
                                                i.putExtra("AsmaulName", arabicNames[starredIndices.get(position)]);
                                            } else {
                                                i.putExtra("AsmaulName", names[starredIndices.get(position)]);
                                                i.putExtra("AsmaulTranslation", translations[starredIndices.get(position)]);
                                            }
                                            startActivity(i);
                                        }
                                    }

                                    @Override
                                    public void onItemLongClick(View view, AsmaulItem obj, int position) {
                                        toggleSelection(StarredName.this, position);
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                selectionCallback = new SelectionCallback();
                            }
                            // Reached only when all five views were found, so the exception below
                            // is skipped.
                            return;
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null, since each step
        // sets it before searching.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // The screen is pinned to its current orientation while rows are selected, so a
            // rotation cannot recreate the activity mid-selection. onDestroyActionMode releases it.
            lockOrientation(StarredName.this);
            actionMode.getMenuInflater().inflate(R.menu.starred_name_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed; toggleSelection's
            // invalidate calls reach this method.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.delete_starred_name) {
                // The selected values are adapter positions, mapped through starredIndices to the
                // name index in each preference key.
                ArrayList<Integer> items = adapter.getSelectedItems();
                SharedPreferences.Editor editor = preferences.edit();
                for (int i : items) {
                    // With starredIndices [3, 10] and row 1 selected, this writes false under
                    // "10StarredAsmaul".
                    editor.putBoolean(String.valueOf(starredIndices.get(i)) + "StarredAsmaul", false);
                }
                // apply updates the in-memory preferences at once, so the relaunched activity's
                // scan already sees the unstarred names.
                editor.apply();
                // Ending the mode runs onDestroyActionMode, which clears the selections and releases the
                // orientation lock before the restart.
                StarredName.this.actionMode.finish();
                // Hides the old list so the removed rows do not show while the activity is
                // relaunched.
                binding.recyclerView.setVisibility(View.GONE);
                // Relaunching this activity with CLEAR_TOP replaces the running instance, so
                // onCreate rescans the flags and rebuilds the list without the unstarred names.
                Intent intent = new Intent(getApplicationContext(), StarredName.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else if (menuItem.getItemId() == R.id.select_all) {
                // Only rows not yet selected are toggled, since toggling a selected row would
                // clear it; each call also refreshes the count in the title.
                ArrayList<Integer> items = adapter.getSelectedItems();
                for (int i = 0; i < adapter.getItemCount(); ++i) {
                    if (!items.contains(i)) {
                        toggleSelection(StarredName.this, i);
                    }
                }
            } else if (menuItem.getItemId() == R.id.resetMain) {
                // Writes 0 under "<index>Asmaul" for each selected name; the starred flags are
                // left as they are, so the list keeps its rows.
                ArrayList<Integer> items = adapter.getSelectedItems();
                SharedPreferences.Editor editor = preferences.edit();
                for (int i : items) {
                    editor.putInt(String.valueOf(starredIndices.get(i)) + "Asmaul", 0);
                }
                editor.apply();
                Toast.makeText(getApplicationContext(), getString(R.string.successfully_reset), Toast.LENGTH_SHORT).show();
                // Ending the mode clears the selection through onDestroyActionMode; no relaunch is
                // needed because no row was removed.
                StarredName.this.actionMode.finish();
            }

            // true is returned for every item id, including ones that match none of the branches.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // The adapter's selection set is emptied directly and every row is redrawn so that no
            // highlight remains.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            // Clearing the field makes the next toggleSelection start a new mode instead of
            // reusing the finished one.
            StarredName.this.actionMode = null;
            // Releases the orientation lock taken in onCreateActionMode.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate acts as back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A static helper that takes the activity explicitly; the mode is started lazily on the first
     * selection, and this needs selectionCallback to have been created in onCreate.
     */
    public static void toggleSelection(StarredName instance, int position) {
        if (instance.actionMode == null) {
            instance.actionMode = instance.startSupportActionMode(instance.selectionCallback);
        }
        instance.adapter.toggleSelection(position);

        int count = instance.adapter.getSelectedCount();

        // Deselecting the last row finishes the mode, which runs onDestroyActionMode and resets
        // actionMode to null.
        if (count == 0) {
            instance.actionMode.finish();
        } else {
            // The title is the plain selected count, for example "2" after two rows are chosen.
            instance.actionMode.setTitle(String.format(Locale.getDefault(), "%d", count));
            instance.actionMode.invalidate();
        }
    }

    public static void lockOrientation(StarredName instance) {
        // Any orientation other than portrait, including undefined, is locked to landscape.
        int orientation = instance.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Needs starredIndices and all three name arrays to be filled first; each item's label is the
     * 1-based name number, so name index 10 is labelled "11".
     */
    public final void populateItems() {
        items = new ArrayList<>();
        // Uses the same locale test as the click handler, so each row shows the same name that a
        // tap would send.
        if (LocaleDirection.isRightToLeft() || Locale.getDefault().getLanguage().equals("ar")) {
            for (int i : starredIndices) {
                // Arabic rows get an empty translation string.
                items.add(new AsmaulItem(String.format(Locale.getDefault(), "%d", i + 1), arabicNames[i], getIcon(i), ""));
            }
        } else {
            for (int i : starredIndices) {
                items.add(new AsmaulItem(String.format(Locale.getDefault(), "%d", i + 1), names[i], getIcon(i), translations[i]));
            }
        }
    }

    // Numbered icon for each of the 99 names, by position
    public final Drawable getIcon(int i) {
        // The array has 99 entries in a fixed order, one per name index; populateItems passes the
        // name index, so the row for name index 10 receives the eleventh entry.
        Drawable[] drawables = new Drawable[]{
                getResources().getDrawable(2131230812, null),
                getResources().getDrawable(2131230823, null),
                getResources().getDrawable(2131230834, null),
                getResources().getDrawable(2131230845, null),
                getResources().getDrawable(2131230856, null),
                getResources().getDrawable(2131230867, null),
                getResources().getDrawable(2131230878, null),
                getResources().getDrawable(2131230889, null),
                getResources().getDrawable(2131230900, null),
                getResources().getDrawable(2131230813, null),
                getResources().getDrawable(2131230814, null),
                getResources().getDrawable(2131230815, null),
                getResources().getDrawable(2131230816, null),
                getResources().getDrawable(2131230817, null),
                getResources().getDrawable(2131230818, null),
                getResources().getDrawable(2131230819, null),
                getResources().getDrawable(2131230820, null),
                getResources().getDrawable(2131230821, null),
                getResources().getDrawable(2131230822, null),
                getResources().getDrawable(2131230824, null),
                getResources().getDrawable(2131230825, null),
                getResources().getDrawable(2131230826, null),
                getResources().getDrawable(2131230827, null),
                getResources().getDrawable(2131230828, null),
                getResources().getDrawable(2131230829, null),
                getResources().getDrawable(2131230830, null),
                getResources().getDrawable(2131230831, null),
                getResources().getDrawable(2131230832, null),
                getResources().getDrawable(2131230833, null),
                getResources().getDrawable(2131230835, null),
                getResources().getDrawable(2131230836, null),
                getResources().getDrawable(2131230837, null),
                getResources().getDrawable(2131230838, null),
                getResources().getDrawable(2131230839, null),
                getResources().getDrawable(2131230840, null),
                getResources().getDrawable(2131230841, null),
                getResources().getDrawable(2131230842, null),
                getResources().getDrawable(2131230843, null),
                getResources().getDrawable(2131230844, null),
                getResources().getDrawable(2131230846, null),
                getResources().getDrawable(2131230847, null),
                getResources().getDrawable(2131230848, null),
                getResources().getDrawable(2131230849, null),
                getResources().getDrawable(2131230850, null),
                getResources().getDrawable(2131230851, null),
                getResources().getDrawable(2131230852, null),
                getResources().getDrawable(2131230853, null),
                getResources().getDrawable(2131230854, null),
                getResources().getDrawable(2131230855, null),
                getResources().getDrawable(2131230857, null),
                getResources().getDrawable(2131230858, null),
                getResources().getDrawable(2131230859, null),
                getResources().getDrawable(2131230860, null),
                getResources().getDrawable(2131230861, null),
                getResources().getDrawable(2131230862, null),
                getResources().getDrawable(2131230863, null),
                getResources().getDrawable(2131230864, null),
                getResources().getDrawable(2131230865, null),
                getResources().getDrawable(2131230866, null),
                getResources().getDrawable(2131230868, null),
                getResources().getDrawable(2131230869, null),
                getResources().getDrawable(2131230870, null),
                getResources().getDrawable(2131230871, null),
                getResources().getDrawable(2131230872, null),
                getResources().getDrawable(2131230873, null),
                getResources().getDrawable(2131230874, null),
                getResources().getDrawable(2131230875, null),
                getResources().getDrawable(2131230876, null),
                getResources().getDrawable(2131230877, null),
                getResources().getDrawable(2131230879, null),
                getResources().getDrawable(2131230880, null),
                getResources().getDrawable(2131230881, null),
                getResources().getDrawable(2131230882, null),
                getResources().getDrawable(2131230883, null),
                getResources().getDrawable(2131230884, null),
                getResources().getDrawable(2131230885, null),
                getResources().getDrawable(2131230886, null),
                getResources().getDrawable(2131230887, null),
                getResources().getDrawable(2131230888, null),
                getResources().getDrawable(2131230890, null),
                getResources().getDrawable(2131230891, null),
                getResources().getDrawable(2131230892, null),
                getResources().getDrawable(2131230893, null),
                getResources().getDrawable(2131230894, null),
                getResources().getDrawable(2131230895, null),
                getResources().getDrawable(2131230896, null),
                getResources().getDrawable(2131230897, null),
                getResources().getDrawable(2131230898, null),
                getResources().getDrawable(2131230899, null),
                getResources().getDrawable(2131230901, null),
                getResources().getDrawable(2131230902, null),
                getResources().getDrawable(2131230903, null),
                getResources().getDrawable(2131230904, null),
                getResources().getDrawable(2131230905, null),
                getResources().getDrawable(2131230906, null),
                getResources().getDrawable(2131230907, null),
                getResources().getDrawable(2131230908, null),
                getResources().getDrawable(2131230909, null),
                getResources().getDrawable(2131230910, null)
        };
        // Any index outside 0 to 98 throws ArrayIndexOutOfBoundsException.
        return drawables[i];
    }
}
