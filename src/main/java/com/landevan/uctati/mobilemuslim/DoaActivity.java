/*
 * Lists the user's saved doa entries from a Room table and lets them add or edit entries through
 * AddNoteActivity. onCreate applies the theme, binds the views, and starts LoadNotesTask, which
 * reads every row off the main thread and fills doaList in place. Results coming back from
 * AddNoteActivity under request code 101 add to doaList or replace an entry, and updateVisibility
 * then toggles the empty-list placeholder. In portrait a native ad is requested into the template
 * view; in landscape the template is hidden. onDestroy closes the shared DoaDatabase and clears
 * its singleton.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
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

import app.binding.TemplateListBinding;
import app.ui.Doa;
import app.ui.DoaAdListener;
import app.ui.DoaAdapter;
import app.ui.DoaBannerAdListener;
import app.ui.DoaDaoImpl;
import app.ui.DoaMenuListener;
import app.ui.DoaNativeAdListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.ads.nativetemplates.TemplateView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DoaActivity extends AppCompatActivity {

    public TemplateListBinding binding;

    /**
     * Shared singleton from DoaDatabase.getInstance, closed and reset in onDestroy.
     */
    public DoaDatabase database;
    public DoaAdapter adapter;
    /**
     * The list handed to the adapter. It is only mutated in place (clear, addAll, add, set) and
     * never reassigned after onCreate.
     */
    public List<Doa> doaList;
    /**
     * Index of the entry being edited. It must already be set when a result with code 2 arrives,
     * since that result replaces the entry at this index.
     */
    public int editPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //theme setter
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isWoman = sharedPrefs.getBoolean("womanThemeSwitch", false);
        boolean isWoman2 = sharedPrefs.getBoolean("womanThemeSwitch2", false);
        if (isWoman)
            setTheme(R.style.AppThemeWoman);
        else if (isWoman2)
            setTheme(R.style.AppThemeWoman2);
        else
            setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // Binds the same way AsmaulActivity does: each found view moves missingId on to the next
        // required id, and the first lookup that fails decides the error message.
        View layoutView = getLayoutInflater().inflate(R.layout.activity_doa, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.AddFavouriteText;
        TextView addFavouriteText = (TextView) layoutView.findViewById(R.id.AddFavouriteText);
        if (addFavouriteText != null) {
            missingId = R.id.doa_image;
            AppCompatImageView doaImage = (AppCompatImageView) layoutView.findViewById(R.id.doa_image);
            if (doaImage != null) {
                missingId = R.id.doa_toolbar;
                Toolbar toolbar = (Toolbar) layoutView.findViewById(R.id.doa_toolbar);
                if (toolbar != null) {
                    missingId = R.id.my_template;
                    TemplateView templateView = (TemplateView) layoutView.findViewById(R.id.my_template);
                    if (templateView != null) {
                        missingId = R.id.recycler_view_doa;
                        RecyclerView recyclerView = (RecyclerView) layoutView.findViewById(R.id.recycler_view_doa);
                        if (recyclerView != null) {
                            // The root view is cast without a check, so the layout root must be a
                            // RelativeLayout.
                            binding = new TemplateListBinding((RelativeLayout) layoutView, addFavouriteText, doaImage, toolbar, templateView, recyclerView);
                        }
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = layoutView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        View view = binding.rootView;
        setContentView(view);

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.doa));

        if (isWoman) {
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
            binding.avatarImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
        } else if (isWoman2) {
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));
            binding.avatarImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        doaList = new ArrayList<>();
        adapter = new DoaAdapter(this, (ArrayList<Doa>) doaList);
        // The listener gets the activity, so it can reach doaList, adapter and editPosition, which
        // are all public.
        adapter.clickListener = new DoaMenuListener(this);
        binding.recyclerView.setAdapter(adapter);

        // The placeholder image doubles as an add button and starts the same request as the
        // add_doa menu item.
        binding.avatarImage.setOnClickListener(addClickListener);

        database = DoaDatabase.getInstance(this);

        // Rows load asynchronously; until they arrive the list is empty and the placeholder shows
        // whatever the layout gives it.
        new LoadNotesTask(this).execute();

        // Ads are requested only in portrait; any exception while setting them up is printed and
        // swallowed, so the list still works without ads.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                MobileAds.initialize(this, new DoaAdListener(this));

                String adUnitId = getString(R.string.admob_id);

                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
                adLoaderBuilder.forUnifiedNativeAd(new DoaNativeAdListener(this));
                adLoaderBuilder.withAdListener(new DoaBannerAdListener(this));
                AdLoader adLoader = adLoaderBuilder.build();

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // Registers one device id so that device receives test ads.
                requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

                AdRequest adRequest = requestBuilder.build();

                adLoader.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            binding.nativeTemplate.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Closing and nulling the singleton makes the next getInstance call build a new database
        // rather than reuse a closed one.
        database.close();
        DoaDatabase.instance = null;
        super.onDestroy();
    }

    /**
     * Static, holding the activity only through a WeakReference, so a pending load does not keep a
     * destroyed activity alive; each step checks get() for null.
     */
    public static class LoadNotesTask extends AsyncTask<Void, Void, List<Doa>> {

        public WeakReference<DoaActivity> activity;

        public LoadNotesTask(DoaActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public List<Doa> doInBackground(Void... voids) {
            List<Doa> list = null;
            // If the activity is already gone, no query runs and null is returned, which
            // onPostExecute ignores.
            if (activity.get() != null) {
                DoaDaoImpl dao = (DoaDaoImpl) activity.get().database.doaDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doa", 0);
                // Queries through the DAO's database directly, mapping columns by name so that the
                // column order of the table does not matter.
                Cursor cursor = dao.__db.query(query);
                try {
                    int idIndex = cursor.getColumnIndexOrThrow("doa_id");
                    int contentIndex = cursor.getColumnIndexOrThrow("doa_content");
                    int titleIndex = cursor.getColumnIndexOrThrow("title");
                    int dateIndex = cursor.getColumnIndexOrThrow("date");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Doa doa = new Doa(cursor.getString(contentIndex), cursor.getString(titleIndex));
                        doa.doaId = cursor.getLong(idIndex);
                        // A null date column becomes a null Date rather than the epoch.
                        Long dateValue = cursor.isNull(dateIndex) ? null : cursor.getLong(dateIndex);
                        doa.date = dateValue == null ? null : new Date(dateValue);
                        list.add(doa);
                    }
                } finally {
                    // The cursor is closed and the query released even if a column lookup throws.
                    cursor.close();
                    query.release();
                }
            }
            return list;
        }

        @Override
        public void onPostExecute(List<Doa> doaList) {
            // An empty table changes nothing, so the layout's placeholder text and image keep
            // their state.
            if (doaList != null && doaList.size() > 0 && activity.get() != null) {
                activity.get().doaList.clear();
                activity.get().doaList.addAll(doaList);
                activity.get().binding.textView.setVisibility(View.GONE);
                activity.get().binding.avatarImage.setVisibility(View.GONE);
                activity.get().adapter.notifyDataSetChanged();
            }
        }
    }

    public final void updateVisibility() {
        if (doaList.size() == 0) {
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

        // 101 is the request code used by both add paths in this class.
        if (requestCode == 101) {

            // The standard RESULT_OK (-1) and RESULT_CANCELED (0) are both skipped here; only
            // result code 1 (add) and 2 (replace) change the list.
            if (resultCode > 0) {

                if (resultCode == 1) {
                    Doa note = (Doa) data.getSerializableExtra("doa");
                    doaList.add(note);
                } else if (resultCode == 2) {
                    Doa note = (Doa) data.getSerializableExtra("doa");
                    // Replaces the entry at editPosition with the returned object; an index
                    // outside the list throws IndexOutOfBoundsException.
                    doaList.set(editPosition, note);
                }
                // Runs for any positive code, including codes other than 1 and 2 that changed
                // nothing.
                updateVisibility();
            }
        }
    }

    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(DoaActivity.this,
                    AddNoteActivity.class);
            intent.putExtra("FromWhere", "DoaActivity");
            startActivityForResult(intent, 101);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.doa_menu, menu);
        // Returns true directly, so the superclass menu setup is skipped.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.add_doa) {
            Intent intent = new Intent(this, AddNoteActivity.class);
            intent.putExtra("FromWhere", "DoaActivity");
            startActivityForResult(intent, 101);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
