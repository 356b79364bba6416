/*
 * Screen that lists saved notes, with an add button, an empty-state image and text, and a native
 * ad in portrait. onCreate applies the theme stored in shared preferences, binds the layout views
 * and wires the RecyclerView to the notes list. It then starts LoadNotesTask, which reads every
 * row of the notes table off the main thread and copies the rows into that list. AddNoteActivity
 * is started with request code 100; its result adds or replaces an entry, and updateEmptyState
 * then refreshes the adapter. onDestroy closes the database and clears the shared instance.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import app.ui.Note;
import app.ui.NotesAdapter;
import app.ui.NoteDaoImpl;
import app.ui.AdsInitListener;
import app.ui.NotesAdListener;
import app.ui.NativeAdLoadedListener;
import app.ui.NotesListener;
import app.binding.TemplateRecyclerBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NotesActivity extends AppCompatActivity {

    /**
     * Holds the activity only through a weak reference. If the activity has been collected,
     * doInBackground returns null and onPostExecute does nothing.
     */
    public static class LoadNotesTask extends AsyncTask<Void, Void, List<Note>> {

        public WeakReference<NotesActivity> activityRef;

        public LoadNotesTask(NotesActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public List<Note> doInBackground(Void... voids) {
            List<Note> notes = null;
            if (activityRef.get() != null) {
                // The query runs on the DAO's database and maps rows by hand, so the column names
                // below must match the notes table schema.
                NoteDaoImpl noteDao = (NoteDaoImpl) activityRef.get().database.noteDao();
                if (noteDao == null) {
                    throw null;
                }
                // The query has no bind arguments. It comes from a shared pool and must be
                // released, which the finally block does after the cursor is closed.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0);
                Cursor cursor = noteDao.database.query(query);
                try {
                    int idColumn = cursor.getColumnIndexOrThrow("note_id");
                    int contentColumn = cursor.getColumnIndexOrThrow("note_content");
                    int titleColumn = cursor.getColumnIndexOrThrow("title");
                    int dateColumn = cursor.getColumnIndexOrThrow("date");
                    // Sized to the row count. An empty table gives an empty list, which
                    // onPostExecute treats the same as no result.
                    notes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String content = cursor.getString(contentColumn);
                        String title = cursor.getString(titleColumn);
                        Note note = new Note(content, title);
                        note.noteId = cursor.getLong(idColumn);
                        Long date;
                        // A NULL date becomes a null Date rather than a Date at the epoch, which
                        // reading the column as 0 would give.
                        if (cursor.isNull(dateColumn)) {
                            date = null;
                        } else {
                            date = cursor.getLong(dateColumn);
                        }
                        note.date = date == null ? null : new Date(date.longValue());
                        notes.add(note);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            return notes;
        }

        @Override
        public void onPostExecute(List<Note> notes) {
            // A null or empty result leaves the list and the empty-state views as they were.
            if (notes != null && notes.size() > 0 && activityRef.get() != null) {
                // Replaces the list's contents in place; notifyDataSetChanged then redraws the
                // rows from that same list.
                activityRef.get().notes.clear();
                activityRef.get().notes.addAll(notes);
                activityRef.get().binding.textView.setVisibility(View.GONE);
                activityRef.get().binding.avatarImage.setVisibility(View.GONE);
                activityRef.get().adapter.notifyDataSetChanged();
            }
        }
    }

    public TemplateRecyclerBinding binding;

    public List<Note> notes;
    public NotesAdapter adapter;
    public NoteDatabase database;
    /**
     * Index of the note being edited. An update result replaces the entry at this index, so it
     * must hold that note's position when the result arrives.
     */
    public int notePosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so that inflated views use it. If both
        // switches are on, womanThemeSwitch wins.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(NotesActivity.this);
        boolean woman = sharedPreferences.getBoolean("womanThemeSwitch", false);
        boolean woman2 = sharedPreferences.getBoolean("womanThemeSwitch2", false);

        if (woman) {
            setTheme(R.style.AppThemeWoman);
        } else if (woman2) {
            setTheme(R.style.AppThemeWoman2);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_notes, null, false);
        // Id of the required view looked up last, reported if it is missing
        int missingId = R.id.AddFavouriteText;
        TextView textView = view.findViewById(R.id.AddFavouriteText);
        if (textView != null) {
            missingId = R.id.my_template;
            TemplateView templateView = view.findViewById(R.id.my_template);
            if (templateView != null) {
                missingId = R.id.note_image;
                AppCompatImageView avatarImage = view.findViewById(R.id.note_image);
                if (avatarImage != null) {
                    missingId = R.id.note_toolbar;
                    Toolbar toolbar = view.findViewById(R.id.note_toolbar);
                    if (toolbar != null) {
                        missingId = R.id.recycler_view_notes;
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_notes);
                        if (recyclerView != null) {
                            // Reached only when all five views exist. The inflated root must be a
                            // RelativeLayout, or the cast throws.
                            binding = new TemplateRecyclerBinding((RelativeLayout) view, textView, templateView, avatarImage, toolbar, recyclerView);
                            setContentView(binding.rootView);
                            setSupportActionBar(binding.toolbar);
                            // setSupportActionBar has just run, so an action bar exists. The up
                            // arrow arrives in onOptionsItemSelected as android.R.id.home.
                            Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setTitle(getString(R.string.notes));

                            // The toolbar and add-image tints follow the same precedence as the
                            // theme; the default theme keeps the layout's own tints.
                            if (woman) {
                                binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
                                binding.avatarImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
                            } else if (woman2) {
                                binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));
                                binding.avatarImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));
                            }

                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                            notes = new ArrayList<>();
                            adapter = new NotesAdapter(NotesActivity.this, (ArrayList<Note>) notes);

                            adapter.listener = new NotesListener(this);
                            binding.recyclerView.setAdapter(adapter);

                            binding.avatarImage.setOnClickListener(addClickListener);
                            database = NoteDatabase.getInstance(NotesActivity.this);
                            // Started after database is assigned, because the task reads that
                            // field through the activity.
                            new LoadNotesTask(NotesActivity.this).execute();

                            // Native ad, shown only in portrait

                            int orientation = this.getResources().getConfiguration().orientation;

                            // 1 is Configuration.ORIENTATION_PORTRAIT. In landscape the ad view is
                            // hidden instead of loaded.
                            if (orientation == 1) {
                                // Any failure while setting up the ad is printed and ignored, so
                                // the notes screen still works without the ad.
                                try {
                                    MobileAds.initialize(this, new AdsInitListener(this));
                                    String adUnitId = getString(R.string.admob_id);
                                    AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, adUnitId);
                                    NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
                                    loaderBuilder.forUnifiedNativeAd(nativeAdLoadedListener);
                                    NotesAdListener adListener = new NotesAdListener(this);
                                    loaderBuilder.withAdListener(adListener);
                                    AdLoader adLoader = loaderBuilder.build();
                                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                    requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                                    AdRequest request = requestBuilder.build();
                                    adLoader.loadAd(request);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else
                                binding.templateView.setVisibility(View.GONE);
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if recycler_view_notes is absent,
        // missingId still holds that id and the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same launch as the add menu item: request code 100 and the FromWhere extra, so both paths
     * end in the same onActivityResult branch.
     */
    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(NotesActivity.this, AddNoteActivity.class);
            intent.putExtra("FromWhere", "NotesActivity");
            startActivityForResult(intent, 100);
        }
    };

    @Override
    public void onDestroy() {
        if (database == null) {
            throw null;
        }
        database.close();
        // With the shared instance cleared, the next getInstance builds a new database instead of
        // returning the one just closed.
        NoteDatabase.instance = null;

        super.onDestroy();
    }

    /**
     * Shows the empty image and text only when the list has no notes, and redraws the list in
     * every case.
     */
    public final void updateEmptyState() {
        if (notes.size() == 0) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.avatarImage.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with a positive code changes the list. Code 1 appends the returned note
        // and code 2 replaces the note at notePosition. Any other positive code only refreshes the
        // views. For codes 1 and 2, data must carry a Serializable Note under "note".
        if (requestCode == 100 && resultCode > 0) {
            if (resultCode == 1) {//add
                notes.add((Note) data.getSerializableExtra("note"));
            } else if (resultCode == 2) {//update
                notes.set(notePosition, (Note) data.getSerializableExtra("note"));
            }
            updateEmptyState();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.note_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up arrow, enabled in onCreate, and it behaves like
        // the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.add_notes) {
            Intent intent = new Intent(NotesActivity.this, AddNoteActivity.class);
            intent.putExtra("FromWhere", "NotesActivity");
            startActivityForResult(intent, 100);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
