/*
 * Runs the app's main screen: a four-tab pager whose page is tracked in currentMode (1 for the
 * surah list, 2 for the PrayerFragment page, 3 for the asmaul list), with a toolbar menu, a search
 * box and multi-select action modes that all branch on that mode. onCreate reads theme, language,
 * night mode, address and country code from the default SharedPreferences before any view is
 * built, and onStop writes the address and country code back. Location on/off state lives in
 * locationEnabled and locationStatus; it is refreshed on provider broadcasts and pushed to the
 * prayer fragment in mode 2. Fused location updates are requested only in mode 2 and removed on
 * stop, and an address lookup service reports back through AddressResultReceiver. Selection in
 * either list goes through toggleSurah or toggleAsmaul, which share the single actionMode field.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.FirstTimeDialogListener;
import app.ui.MainPageChangeListener;
import app.binding.TabPagerBinding;
import app.ui.AsmaulAdapter;
import app.ui.AsmaulItem;
import app.ui.PrayerFragment;
import app.ui.SelectableItemAdapter;
import app.ui.ListItem;
import app.ui.FragmentPageAdapter;
import app.ui.TabSelectionListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity{
    /**
     * Theme flags read once in onCreate. When both are true the first wins everywhere, because
     * every colour branch in this class tests womanTheme before womanTheme2.
     */
    public boolean womanTheme;
    public boolean womanTheme2;
    /**
     * Fragment of the page in view. In mode 2 it is cast to PrayerFragment without a check, so it
     * must hold that type whenever currentMode is 2.
     */
    public Fragment currentFragment;
    /**
     * Page mode that the menus, search filter, back button and location code branch on: 1 surah
     * list, 2 prayer page, 3 asmaul list. It starts at 1, which matches tab 1 being selected in
     * onCreate.
     */
    public int currentMode = 1;
    public TabPagerBinding mainBinding;
    /**
     * Action mode shared by both selection callbacks, null while no selection is open. toggleSurah
     * and toggleAsmaul start a mode only when this is null, and each callback's
     * onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;
    public SurahActionCallback surahActionCallback;
    public AsmaulActionCallback asmaulActionCallback;
    public SelectableItemAdapter surahAdapter;
    public AsmaulAdapter asmaulAdapter;
    /**
     * Adapter positions of the selected rows, filled when an action item is clicked and set back
     * to null when the matching action mode ends.
     */
    public ArrayList<Integer> selectedSurahs;
    public ArrayList<Integer> selectedAsmaul;
    public LocationCallback locationCallback;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Filled by the review request listener in onStart once that request succeeds.
     */
    public ReviewInfo reviewInfo = null;
    /**
     * Both are set by updateLocationStatus. locationEnabled is a boxed Boolean that stays null
     * until the first call in onCreate; locationStatus is the localized label plus On or Off text
     * that is passed to the prayer fragment.
     */
    public String locationStatus;
    public Boolean locationEnabled;
    /**
     * Loaded from preferences in onCreate, with an empty string when absent, replaced by the
     * first-time country dialog or by AddressResultReceiver, and written back in savePreferences
     * under the same keys.
     */
    public String address;
    public String countryCode;
    /**
     * Passed to the qibla screen as the extras myLat and myLng.
     */
    public double myLng = 0;
    public double myLat = 0;
    public SharedPreferences prefs;
    public FragmentPageAdapter pagerAdapter;
    /**
     * Location sent with each address request in startAddressService.
     */
    public Location lastLocation;
    /**
     * Receiver handed to the address service; its results arrive in
     * AddressResultReceiver.onReceiveResult.
     */
    public AddressResultReceiver addressReceiver;
    /**
     * Registered in onCreate for provider changes and unregistered in onDestroy. Each broadcast
     * re-reads the system location setting, and in mode 2 the new flag and text are pushed to the
     * prayer fragment so its display follows the system toggle without a restart.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshLocationStatus(MainActivity.this);
            if(currentMode==2) {
                ((PrayerFragment) currentFragment).updateLocationStatus(locationEnabled, locationStatus);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back returns to the surah tab from any other page; the default back handling runs only
        // when the surah page is already showing.
        if(currentMode!=1){
            //focusSurahs
            Objects.requireNonNull(mainBinding.tabLayout.getTabAt(1)).select();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences are read and setTheme is called before super.onCreate, because the theme
        // must be in place before the window and its views are created; calling setTheme later
        // would not restyle them.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        womanTheme = prefs.getBoolean("womanThemeSwitch",false);
        womanTheme2 = prefs.getBoolean("womanThemeSwitch2",false);
        if(womanTheme){
            setTheme(R.style.AppThemeWoman);
        }else if(womanTheme2){
            setTheme(R.style.AppThemeWoman2);
        }else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        // darkMode and selectedLanguage default to 0 when unset. Any darkMode other than 2 or 1,
        // including that default 0, ends in the last branch below and follows the system setting.
        int darkMode = prefs.getInt("darkMode",0);
        int selectedLanguage = prefs.getInt("app_language", 0);
        address = prefs.getString("address","");
        countryCode = prefs.getString("countryCode","");
        String deviceLanguage = "en";
        // Language 0 follows the device locale and 1 to 3 force a fixed code. Any other stored
        // value matches no case and leaves the resources' locale untouched. setAppLocale runs
        // before the layout is inflated and before every getString below, so all of them use the
        // chosen language.
        switch (selectedLanguage) {
            case 0:
                deviceLanguage = Locale.getDefault().getLanguage();
                setAppLocale(deviceLanguage);
                break;
            case 1:
                deviceLanguage = "en";
                setAppLocale(deviceLanguage);
                break;
            case 2:
                deviceLanguage = "in";
                setAppLocale(deviceLanguage);
                break;
            case 3:
                deviceLanguage = "ms";
                setAppLocale(deviceLanguage);
                break;

        }
            // night mode: 2 = yes, 1 = no, -1 = follow system
            if(darkMode==2){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else if(darkMode==1){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }

        // bind the main layout, failing on the first missing view
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        ViewPager pager = (ViewPager) view.findViewById(R.id.mainViewPager);
        FloatingActionButton quranFab = (FloatingActionButton) view.findViewById(R.id.quranFloating);
        TabLayout tabs = (TabLayout) view.findViewById(R.id.tabLayout);
        Toolbar mainToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Checks the views in declaration order and reports only the first one missing; 0 means
        // all five were found. The root must also be a RelativeLayout, or the cast below throws a
        // ClassCastException.
        int missingId = 0;
        if (appBar == null) {
            missingId = R.id.appBarLayout;
        } else if (pager == null) {
            missingId = R.id.mainViewPager;
        } else if (quranFab == null) {
            missingId = R.id.quranFloating;
        } else if (tabs == null) {
            missingId = R.id.tabLayout;
        } else if (mainToolbar == null) {
            missingId = R.id.toolbar;
        }
        if (missingId != 0) {
            // getResourceName gives the full package, type and entry name, so the message names
            // the exact view that the layout lacks.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout rootLayout = (RelativeLayout) view;
        // The root layout is passed twice, once as the binding's root view and once in the slot
        // after the fab.
        mainBinding = new TabPagerBinding(rootLayout, appBar, pager, quranFab, rootLayout, tabs, mainToolbar);
        setContentView(mainBinding.rootView);

        setSupportActionBar(mainBinding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
        // Paired with unregisterReceiver in onDestroy; a broadcast arrives whenever a location
        // provider is switched on or off.
        registerReceiver(locationReceiver,new IntentFilter(
                LocationManager.PROVIDERS_CHANGED_ACTION));

        // Sets locationEnabled before any menu handler unboxes it, so the qibla, mosque and halal
        // items never meet a null flag.
        updateLocationStatus();
        pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(),1);

        mainBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page of the four tabs alive, so fragments keep their state when
        // the user switches between tabs.
        mainBinding.viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager builds the tabs from the adapter's pages, so the selection, icon and
        // texts set below must come after this call or they would be overwritten.
        mainBinding.tabLayout.setupWithViewPager(mainBinding.viewPager);

        // The TabLayout's first child is the strip holding the tab views, and that strip's first
        // child is tab 0. Dropping its weight to 0 and using WRAP_CONTENT makes this icon-only tab
        // only as wide as its icon instead of taking an equal share of the row.
        LinearLayout tabLayout = (LinearLayout) ( (LinearLayout) mainBinding.tabLayout.getChildAt(0)).getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        layoutParams.weight = 0;
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        tabLayout.setLayoutParams(layoutParams);

        //focusSurahs
        Objects.requireNonNull(mainBinding.tabLayout.getTabAt(1)).select();
        // Tab 0 gets only an icon and tabs 1 to 3 get text. getTabAt returns null past the last
        // tab, so requireNonNull turns a pager with fewer than four pages into an immediate
        // failure.
        Objects.requireNonNull(mainBinding.tabLayout.getTabAt(0)).setIcon(getResources().getDrawable(R.drawable.ic_thumb, null ));

        Objects.requireNonNull(mainBinding.tabLayout.getTabAt(1)).setText(getString(R.string.quran_fragment));
        Objects.requireNonNull(mainBinding.tabLayout.getTabAt(2)).setText(getString(R.string.prayer_fragment));
        Objects.requireNonNull(mainBinding.tabLayout.getTabAt(3)).setText(getString(R.string.asmaul_fragment));

        // setTabTextColors takes the normal colour first and the selected colour second, so
        // unselected tabs use the light colour and the selected tab the white one.
        if(womanTheme){
            mainBinding.tabLayout.setTabTextColors(getResources().getColor(R.color.colorLightBlueWoman), getResources().getColor(R.color.colorWhiteOnlyWoman));
        }else if(womanTheme2){
            mainBinding.tabLayout.setTabTextColors(getResources().getColor(R.color.colorLightBlueWoman2), getResources().getColor(R.color.colorWhiteOnlyWoman2));
        }else {
            mainBinding.tabLayout.setTabTextColors(getResources().getColor(R.color.colorLightBlue), getResources().getColor(R.color.colorWhiteOnly));
        }

        // Tints the tab 0 icon with the same colour as unselected tab text. SRC_ATOP keeps the
        // icon's shape and alpha while replacing its colour.
        if(womanTheme){
            Objects.requireNonNull(Objects.requireNonNull(mainBinding.tabLayout.getTabAt(0)).getIcon()).
                    setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(getResources().getColor(R.color.colorLightBlueWoman), BlendModeCompat.SRC_ATOP));

        }else if(womanTheme2){
            Objects.requireNonNull(Objects.requireNonNull(mainBinding.tabLayout.getTabAt(0)).getIcon()).
                    setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(getResources().getColor(R.color.colorLightBlueWoman2), BlendModeCompat.SRC_ATOP));

        }else {
            Objects.requireNonNull(Objects.requireNonNull(mainBinding.tabLayout.getTabAt(0)).getIcon()).
                    setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(getResources().getColor(R.color.colorLightBlue), BlendModeCompat.SRC_ATOP));

        }

        // register the tab selection listener once
        TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
        // The activity passes itself to both listeners, so they can read and change its public
        // fields on every tab or page change.
        mainBinding.tabLayout.addOnTabSelectedListener(tabSelectionListener);
        // register the page change listener
        MainPageChangeListener pageChangeListener = new MainPageChangeListener(this);
        mainBinding.viewPager.addOnPageChangeListener(pageChangeListener);


        // Created once and reused for every selection mode that toggleSurah and toggleAsmaul
        // start.
        surahActionCallback = new SurahActionCallback();
        asmaulActionCallback = new AsmaulActionCallback();

        // The floating button opens the reader address at chapter 1 through ACTION_VIEW, the same
        // address the tajwid action builds with a computed number.
        mainBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri quranFlash = Uri.parse("https://app.quranflash.com/book/Tajweed?en#/reader/chapter/1");
                Intent intent = new Intent(Intent.ACTION_VIEW,quranFlash);
                startActivity(intent);
            }
        });

        //set toolbar color
        ColorStateList cl;
        // Only the two alternative themes recolour the toolbar, fab and tabs here; with the
        // default theme these views keep the colours they were inflated with.
        if(womanTheme){
            cl = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman));
            mainBinding.toolbar.setBackgroundTintList(cl);
            cl = ColorStateList.valueOf(getResources().getColor(R.color.colorTurquioseWoman));
            mainBinding.fab.setBackgroundTintList(cl);
            mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman));
        }else if(womanTheme2){
            cl = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2));
            mainBinding.toolbar.setBackgroundTintList(cl);
            cl = ColorStateList.valueOf(getResources().getColor(R.color.colorTurquioseWoman2));
            mainBinding.fab.setBackgroundTintList(cl);
            mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman2));
        }

        // The country dialog shows while "firstTime1" is true, which is also its value when the
        // key has never been written.
        boolean firstTimeDialog = prefs.getBoolean("firstTime1",true);
        if(firstTimeDialog) {
            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
            // dialog title and cancelable flag
            alert.setTitle(getString(R.string.select_country));
            // Not cancelable, so back or an outside tap cannot dismiss it; a country must be
            // picked to continue.
            alert.setCancelable(false);
            String[] countries = new String[]{
                    getString(R.string.indonesia),
                    getString(R.string.malaysia),
                    getString(R.string.other)
            };
            // dialog list items and their click listener
            DialogInterface.OnClickListener countryListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // default sits on case 2's code, so any index past 1 is treated as the third
                    // choice. Each choice sets the countryCode field and two translation numbers:
                    // for example Malaysia stores "MY" with 6 and 7, while the third choice clears
                    // the field to "".
                    switch (which) {
                        case 0:
                            countryCode = "ID";
                            editor.putString("countryCode", "ID");
                            editor.putInt("TranslationQuran", 4);
                            editor.putInt("TranslationQuran2", 5);
                            break;
                        case 1:
                            countryCode = "MY";
                            editor.putString("countryCode", "MY");
                            editor.putInt("TranslationQuran", 6);
                            editor.putInt("TranslationQuran2", 7);
                            break;
                        default:
                        case 2:
                            countryCode = "";
                            editor.putString("Country", "Other");
                            editor.putInt("TranslationQuran", 3);
                            editor.putInt("TranslationQuran2", 0);
                            break;
                    }
                    // apply writes in the background while the second dialog opens at once. That
                    // dialog is also not cancelable, and FirstTimeDialogListener handles its OK
                    // button.
                    editor.apply();
                    AlertDialog.Builder alert2 = new AlertDialog.Builder(MainActivity.this);

                    alert2.setTitle(getString(R.string.edit_preference));
                    alert2.setPositiveButton(getString(android.R.string.ok), new FirstTimeDialogListener(MainActivity.this));
                    alert2.setCancelable(false);
                    alert2.show();
                }
            };
            alert.setItems(countries, countryListener).show();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every menu item is looked up once here and captured by the listeners below, which show
        // and hide them as the search box expands and collapses.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);

        MenuItem search = menu.findItem(R.id.search);
        final MenuItem starredSurah = menu.findItem(R.id.starred_surahs);
        final MenuItem starredVerse = menu.findItem(R.id.starred_verses);
        final MenuItem starredName = menu.findItem(R.id.starred_name);
        final MenuItem notes = menu.findItem(R.id.notes);
        final MenuItem settings = menu.findItem(R.id.settings);
        final MenuItem doa = menu.findItem(R.id.doa);
        final MenuItem nearbyMosque = menu.findItem(R.id.nearby_mosque);
        final MenuItem quranOnline = menu.findItem(R.id.quran_online);
        final MenuItem qibla = menu.findItem(R.id.qibla);
        final MenuItem halal = menu.findItem(R.id.halal);
        final MenuItem kuliah = menu.findItem(R.id.watch_kuliah);
        // The search item's action view must be a SearchView for this cast to succeed.
        SearchView searchView = (SearchView) search.getActionView();
        // show a done action on the keyboard
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // change listener when user click icon
        search.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Expanding search recolours the toolbar with the theme's search colour and hides
                // the tabs and every other menu item, leaving only the search field in the
                // toolbar.
                if(womanTheme){
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorSearchWoman));
                }else if(womanTheme2){
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorSearchWoman2));
                }else {
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorSearch));
                }



                mainBinding.tabLayout.setVisibility(View.GONE);
                starredSurah.setVisible(false);
                starredVerse.setVisible(false);
                starredName.setVisible(false);
                notes.setVisible(false);
                settings.setVisible(false);
                doa.setVisible(false);
                qibla.setVisible(false);
                nearbyMosque.setVisible(false);
                quranOnline.setVisible(false);
                halal.setVisible(false);
                kuliah.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapse restores the theme's primary colour and the tabs. invalidateOptionsMenu
                // makes onPrepareOptionsMenu run again, which reapplies the item visibility for
                // the current mode and so undoes the hiding done on expand.
                if(womanTheme) {
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman));
                }else if (womanTheme2){
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman2));
                }else{
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
                mainBinding.tabLayout.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {

                // Filtering runs on each text change. Only the list of the current mode is
                // filtered; the other adapter is reset to its full list. Both branches touch both
                // adapters, so surahAdapter and asmaulAdapter must exist before any text is typed.
                if(currentMode == 3) {
                    if (query.isEmpty()) {
                        asmaulAdapter.displayedItems.clear();
                        asmaulAdapter.displayedItems.addAll(asmaulAdapter.allItems);
                    } else {
                        List<AsmaulItem> matches = new ArrayList<>();
                        // compare letters and digits only, ignoring case
                        String cleanQuery = query.toLowerCase().replaceAll("[^a-zA-Z0-9]", "");
                        for (AsmaulItem asmaulItem : asmaulAdapter.allItems) {
                            // A name item matches if its name, description or title contains the
                            // cleaned query; order of allItems is kept in the result.
                            if (asmaulItem.name.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(cleanQuery)
                                    || asmaulItem.description.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(cleanQuery)
                                    || asmaulItem.title.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(cleanQuery)) {
                                matches.add(asmaulItem);
                            }
                        }
                        // displayedItems is cleared and refilled in place rather than replaced, so
                        // the adapter keeps working on the same list object.
                        asmaulAdapter.displayedItems.clear();
                        asmaulAdapter.displayedItems.addAll(matches);
                    }
                    // notify the adapter's observers
                    asmaulAdapter.notifyDataSetChanged();
                } else{
                    // Outside mode 3 the names list is put back to its full contents, so it shows
                    // unfiltered when its page comes back.
                    asmaulAdapter.displayedItems.clear();
                    asmaulAdapter.displayedItems.addAll(asmaulAdapter.allItems);
                    asmaulAdapter.notifyDataSetChanged();
                }
                if(currentMode == 1) {
                    if (query.isEmpty()) {
                        surahAdapter.displayedItems.clear();
                        surahAdapter.displayedItems.addAll(surahAdapter.allItems);
                    } else {
                        List<ListItem> matches = new ArrayList<>();
                        String cleanQuery = query.toLowerCase().replaceAll("[^a-zA-Z0-9]", "");
                        for (ListItem listItem : surahAdapter.allItems) {
                            // Surah rows match on subtitle, description or title, with the same
                            // cleaning as the names list.
                            if (listItem.subtitle.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(cleanQuery)
                                    || listItem.description.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(cleanQuery)
                                    || listItem.title.toLowerCase().replaceAll("[^a-zA-Z0-9]", "").contains(cleanQuery)) {
                                matches.add(listItem);
                            }
                        }
                        surahAdapter.displayedItems.clear();
                        surahAdapter.displayedItems.addAll(matches);
                    }
                    surahAdapter.notifyDataSetChanged();
                } else{
                    // Outside mode 1 the surah list is likewise reset to all items.
                    surahAdapter.displayedItems.clear();
                    surahAdapter.displayedItems.addAll(surahAdapter.allItems);
                    surahAdapter.notifyDataSetChanged();
                }

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled; the list was already filtered on
                // each change, so nothing more is needed.
                return true;
            }
        });

        // listen for close
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // The close button restores the toolbar colour and tabs but, unlike collapse, does
                // not invalidate the menu.
                if(womanTheme) {
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman));
                }else if (womanTheme2){
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman2));
                }else{
                    mainBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }

                mainBinding.tabLayout.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Starts the search view collapsed to its icon.
        searchView.setIconified(true);
        return true;
    }
    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreate. Location updates were already removed
        // in onStop through savePreferences; here the client reference is only dropped.
        super.onDestroy();
        unregisterReceiver(locationReceiver);
        fusedLocationClient = null;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem search = menu.findItem(R.id.search);
        final MenuItem doa = menu.findItem(R.id.doa);
        final MenuItem starredSurah = menu.findItem(R.id.starred_surahs);
        final MenuItem starredVerse = menu.findItem(R.id.starred_verses);
        final MenuItem starredName = menu.findItem(R.id.starred_name);
        final MenuItem notes = menu.findItem(R.id.notes);
        final MenuItem settings = menu.findItem(R.id.settings);
        final MenuItem qibla = menu.findItem(R.id.qibla);
        final MenuItem nearbyMosque = menu.findItem(R.id.nearby_mosque);
        final MenuItem quranOnline = menu.findItem(R.id.quran_online);
        final MenuItem halal = menu.findItem(R.id.halal);
        final MenuItem kuliah = menu.findItem(R.id.watch_kuliah);
        // Shows items per mode: mode 1 shows everything, mode 2 only settings, qibla, nearby
        // mosque and halal, mode 3 search, notes, doa, settings and starred names. Any other mode
        // matches no case and leaves the items as they were.
        switch(currentMode){
            case 1 :
                search.setVisible(true);
                starredSurah.setVisible(true);
                starredVerse.setVisible(true);
                notes.setVisible(true);
                doa.setVisible(true);
                settings.setVisible(true);
                starredName.setVisible(true);
                qibla.setVisible(true);
                nearbyMosque.setVisible(true);
                quranOnline.setVisible(true);
                halal.setVisible(true);
                kuliah.setVisible(true);
                break;
            case 2 :
                search.setVisible(false);
                starredSurah.setVisible(false);
                starredVerse.setVisible(false);
                notes.setVisible(false);
                doa.setVisible(false);
                settings.setVisible(true);
                starredName.setVisible(false);
                qibla.setVisible(true);
                nearbyMosque.setVisible(true);
                quranOnline.setVisible(false);
                halal.setVisible(true);
                kuliah.setVisible(false);
                break;
            case 3 :
                search.setVisible(true);
                starredSurah.setVisible(false);
                starredVerse.setVisible(false);
                notes.setVisible(true);
                doa.setVisible(true);
                settings.setVisible(true);
                starredName.setVisible(true);
                qibla.setVisible(false);
                nearbyMosque.setVisible(false);
                quranOnline.setVisible(false);
                halal.setVisible(false);
                kuliah.setVisible(false);
                break;
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder builder;
        Intent intent;
        // Each handled item returns true to consume the click; unknown ids go to the superclass.
        switch (item.getItemId()) {

            case R.id.starred_surahs :
                Intent starredSurah = new Intent(this, StarredSurahActivity.class);
                startActivity(starredSurah);
                return true;
            case R.id.starred_verses :
                Intent starredVerses = new Intent(this, StarredVerses.class);
                startActivity(starredVerses);
                return true;
            case R.id.notes :
                Intent notes = new Intent(this, NotesActivity.class);
                startActivity(notes);
                return true;
            case R.id.starred_name:
                Intent starredName = new Intent(this, StarredName.class);
                startActivity(starredName);
                return true;
            case R.id.doa:
                Intent doa = new Intent(this, DoaActivity.class);
                startActivity(doa);
                return true;
            case R.id.settings :
                Intent settings = new Intent(this, SettingsActivity.class);
                startActivity(settings);
                return true;
            case R.id.qibla :
                // locationEnabled is unboxed here; onCreate has set it through updateLocationStatus(). myLat
                // and myLng start at 0 and are passed as they stand.
                if(locationEnabled) {
                    Intent qibla = new Intent(this, QiblaActivity.class);
                    qibla.putExtra("myLat", myLat);
                    qibla.putExtra("myLng", myLng);
                    startActivity(qibla);
                }else {
                    // With location off, the dialog offers the system location settings or a
                    // cancel button; the nearby mosque and halal items build the same dialog.
                    builder = new AlertDialog.Builder(this);

                    // dialog title, cancelable flag, positive and negative buttons
                    builder.setTitle(getString(R.string.turn_on_location_please));
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            });
                    builder.setNegativeButton(
                            getString(android.R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
                return true;
            case R.id.nearby_mosque :
                // Options by index: 0 a separate companion app, 1 Google Maps, 2 a navigation app,
                // 3 a web map search, 4 or any other index the default handler for geo URIs.
                if(locationEnabled) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.select_options));
                    builder.setCancelable(true);
                    String[] IdentifyMosque = new String[]{
                            getString(R.string.misk),
                            getString(R.string.google_maps),
                            getString(R.string.waze),
                            getString(R.string.search_text),
                            getString(R.string.more)
                    };
                    // dialog list items and their click listener
                    DialogInterface.OnClickListener mosqueListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent mapIntent, wazeIntent,otherAppsIntent;
                            switch (which) {
                                case 0:
                                    // getLaunchIntentForPackage returns null when the app is not
                                    // installed, so its store listing is opened instead; a failure
                                    // there, such as no store app on the device, is only printed.
                                    otherAppsIntent = getPackageManager()
                                            .getLaunchIntentForPackage("io.misk.app");

                                    if(otherAppsIntent == null) {
                                        try {
                                            otherAppsIntent = new Intent(Intent.ACTION_VIEW);
                                            otherAppsIntent.setData(Uri.parse(
                                                    "market://details?id=io.misk.app"));
                                            startActivity(otherAppsIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        startActivity(otherAppsIntent);
                                    }
                                    break;
                                case 1:
                                    try {
                                        // A geo URI at 0,0 with a query asks the map app to search
                                        // near the user. setPackage binds it to the maps app, and
                                        // when that app is missing the ActivityNotFoundException
                                        // falls back to its store page.
                                        Uri geoLocation = Uri.parse("geo:0,0?q=Nearby+mosque");
                                        mapIntent = new Intent(Intent.ACTION_VIEW, geoLocation);
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        startActivity(mapIntent);
                                    } catch (ActivityNotFoundException e) {
                                        otherAppsIntent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.google.android.apps.maps"));
                                        startActivity(otherAppsIntent);
                                    }
                                    break;
                                case 2:
                                    // Search for waze
                                    try {
                                        // Same pattern as the maps option, bound to the navigation
                                        // app's package instead.
                                        Uri geoLocation = Uri.parse("geo:0,0?q=Nearby+mosque");
                                        wazeIntent = new Intent(Intent.ACTION_VIEW, geoLocation);
                                        wazeIntent.setPackage("com.waze");
                                        startActivity(wazeIntent);
                                    } catch (ActivityNotFoundException ex) {
                                        wazeIntent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.waze"));
                                        startActivity(wazeIntent);
                                    }
                                    break;
                                case 3:
                                    // The web search link names no package, so any app that opens
                                    // web links can show it.
                                    Uri location = Uri.parse("https://www.google.com/maps/search/?api=1&query=Nearby+mosque");
                                    mapIntent = new Intent(Intent.ACTION_VIEW, location);
                                    startActivity(mapIntent);
                                    break;
                                default:
                                case 4:
                                    // Without a package the system picks any app that handles geo
                                    // URIs, or lets the user choose.
                                    location = Uri.parse("geo:0,0?q=Nearby+mosque");
                                    mapIntent = new Intent(Intent.ACTION_VIEW, location);
                                    startActivity(mapIntent);
                                    break;
                            }
                        }
                    };
                    builder.setItems(IdentifyMosque, mosqueListener).show();
                }else {
                    builder = new AlertDialog.Builder(this);

                    builder.setTitle(getString(R.string.turn_on_location_please));
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            });
                    builder.setNegativeButton(
                            getString(android.R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }

                return true;
            case R.id.quran_online :
                Uri quranOnline = Uri.parse("https://quran.com/?local=en");
                intent = new Intent(Intent.ACTION_VIEW,quranOnline);
                startActivity(intent);
                return true;
            case R.id.halal :
                // Same flow as nearby mosque with the query "Halal" and no companion app, so
                // indexes shift down by one: 0 maps, 1 navigation app, 2 web search, 3 or any
                // other index the default geo handler. The switch lists case 1 before case 0,
                // which does not change which case matches.
                if(locationEnabled) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.select_options));
                    builder.setCancelable(true);
                    String[] IdentifyStore = new String[]{
                            getString(R.string.google_maps),
                            getString(R.string.waze),
                            getString(R.string.search_text),
                            getString(R.string.more)
                    };
                    DialogInterface.OnClickListener storeListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent mapIntent, wazeIntent;
                            switch (which) {
                                case 1:
                                    // Search for waze
                                    try {
                                        Uri geoLocation = Uri.parse("geo:0,0?q="+"Halal");
                                        wazeIntent = new Intent(Intent.ACTION_VIEW, geoLocation);
                                        wazeIntent.setPackage("com.waze");
                                        startActivity(wazeIntent);
                                    } catch (ActivityNotFoundException ex) {
                                        wazeIntent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.waze"));
                                        startActivity(wazeIntent);
                                    }
                                    break;
                                case 0:
                                    try {
                                        Uri geoLocation = Uri.parse("geo:0,0?q="+"Halal");
                                        mapIntent = new Intent(Intent.ACTION_VIEW, geoLocation);
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        startActivity(mapIntent);
                                    } catch (ActivityNotFoundException e) {
                                        mapIntent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.google.android.apps.maps"));
                                        startActivity(mapIntent);
                                    }
                                    break;
                                case 2:
                                    Uri location = Uri.parse("https://www.google.com/maps/search/?api=1&query=Halal");
                                    mapIntent = new Intent(Intent.ACTION_VIEW, location);
                                    startActivity(mapIntent);
                                    break;
                                default:
                                case 3:
                                    Uri geoLocation = Uri.parse("geo:0,0?q="+"Halal");
                                    mapIntent = new Intent(Intent.ACTION_VIEW, geoLocation);
                                    startActivity(mapIntent);
                                    break;
                            }
                        }
                    };
                    builder.setItems(IdentifyStore, storeListener).show();
                }else {
                    builder = new AlertDialog.Builder(this);

                    builder.setTitle(getString(R.string.turn_on_location_please));
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            });
                    builder.setNegativeButton(
                            getString(android.R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
                return true;
            case R.id.watch_kuliah :
                // This list dialog sets no cancelable flag, so the builder's default applies and
                // it can be dismissed.
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.select_options));
                String[] watchKuliahOption = new String[]{
                        "Mufti Menk",
                        "GuideUS TV",
                        "Muslim Debate Initiative",
                        "Ustaz Azhar Idrus Official",
                        "Ustadz Abdul Somad Official",
                        "EFDawah",
                        "EFDawah Indonesia",
                        "Smile 2 Jannah",
                        "Bayyinah Institute",
                };
                DialogInterface.OnClickListener kuliahListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Entries map by index to channel addresses in the same order as the names
                        // in the list; an index outside 0 to 8 leaves uri null and nothing is
                        // opened.
                        Uri uri = null;
                        if(which == 0){
                            uri = Uri.parse("https://www.youtube.com/user/MuftiMenkRox");
                        }else if(which == 1){
                            uri = Uri.parse("https://www.youtube.com/user/GuideUSTVOnAir");
                        }else if(which == 2){
                            uri = Uri.parse("https://www.youtube.com/user/mujtahid2006");
                        }else if(which == 3){
                            uri = Uri.parse("https://www.youtube.com/channel/UC-eO7wPzP75WCJCh-LT5P3Q");
                        }else if(which == 4){
                            uri = Uri.parse("https://www.youtube.com/channel/UClvc6c04-xEYKFFyeP3yjKA");
                        }else if(which == 5){
                            uri = Uri.parse("https://www.youtube.com/channel/UCx420FfPBbEboBvnYjIemzw");
                        }else if(which == 6){
                            uri = Uri.parse("https://www.youtube.com/channel/UCSGJ47UfvliIlHcnV4ge9Mw");
                        }else if(which == 7){
                            uri = Uri.parse("https://www.youtube.com/user/smiletojannah");
                        }else if(which == 8){
                            uri = Uri.parse("https://www.youtube.com/user/BayyinahInstitute");
                        }
                        if(uri != null){
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                };
                builder.setItems(watchKuliahOption, kuliahListener).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    public static void toggleSurah(MainActivity activity, int position) {
        // The first toggle opens the surah action mode; later toggles reuse whatever mode
        // actionMode already holds.
        if (activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(activity.surahActionCallback);
        }
        activity.surahAdapter.toggleSelection(position);
        int count = activity.surahAdapter.getSelectedCount();

        // Deselecting the last row finishes the mode, and onDestroyActionMode then clears the
        // selection and sets actionMode back to null. Otherwise the title shows the count, for
        // example "3" for three rows, and invalidate reruns onPrepareActionMode so the tajwid item
        // is shown only at a count of 1.
        if (count == 0) {
            activity.actionMode.finish();
        } else {
            activity.actionMode.setTitle(String.format(Locale.getDefault(),"%d",count));
            activity.actionMode.invalidate();
        }
    }
    /**
     * Same flow as toggleSurah for the names list with AsmaulActionCallback, whose
     * onPrepareActionMode returns false, so invalidate leaves its menu as created.
     */
    public static void toggleAsmaul(MainActivity activity, int position) {
        if (activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(activity.asmaulActionCallback);
        }
        activity.asmaulAdapter.toggleSelection(position);
        int count = activity.asmaulAdapter.getSelectedCount();

        if (count == 0) {
            activity.actionMode.finish();
        } else {
            activity.actionMode.setTitle(String.format(Locale.getDefault(),"%d",count));
            activity.actionMode.invalidate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 is the one requestLocationUpdates passes. On a grant the updates are requested
        // again. On a denial, or an empty result when the request was interrupted, the surah tab
        // is selected and a dialog offers the app's details settings page where the permission can
        // be granted by hand.
        switch (requestCode) {
            case 2:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    requestLocationUpdates();
                }else{
                    //focusSurahs
                    Objects.requireNonNull(mainBinding.tabLayout.getTabAt(1)).select();
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getString(R.string.toast_permission_location_required));
                    alert.setCancelable(true);
                    alert.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    alert.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    alert.show();
                }
                break;
        }
    }

    /**
     * Refreshes locationEnabled and locationStatus through updateLocationStatus().
     */
    public static void refreshLocationStatus(MainActivity mainActivity) {
        mainActivity.updateLocationStatus();
    }

    public static void startAddressService(MainActivity mainActivity){
        Intent addIntent;
        // Without a Geocoder backend no address lookup is possible, so no service is started and
        // address keeps its last value.
        if (!Geocoder.isPresent())
            return;

        addIntent = new Intent(mainActivity, GetAddressIntentService.class);
        // The extras keys "add_receiver" and "add_location" are what the service must read. A
        // ResultReceiver and a Location are both Parcelable, so they can travel inside the intent.
        addIntent.putExtra("add_receiver", mainActivity.addressReceiver);
        addIntent.putExtra("add_location", mainActivity.lastLocation);
        mainActivity.startService(addIntent);
    }
    // updates the location on/off flag and its status text
    public final void updateLocationStatus() {
        // LOCATION_MODE defaults to 0, the value of LOCATION_MODE_OFF, so a missing setting counts
        // as off. Any other mode, whatever its accuracy level, counts as on.
        locationEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE, 0) != Settings.Secure.LOCATION_MODE_OFF;
        if (locationEnabled) {
            // The status joins a localized label and the localized On or Off word with " : "
            // between them.
            locationStatus = getString(R.string.location_text) + " : " + getString(R.string.On_Text);
        }else{
            locationStatus = getString(R.string.location_text) + " : " + getString(R.string.Off_Text);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The review info is requested asynchronously and stored by the listener on the main
            // thread. launchReviewFlow is called right after, with whatever reviewInfo holds at
            // that moment. Any exception from either call is printed and the activity starts
            // normally.
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            OnCompleteListener<ReviewInfo> requestListener = new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> request) {
                    if (request.isSuccessful()) {
                        reviewInfo = request.getResult();
                    }
                }
            };
            request.addOnCompleteListener(TaskExecutors.MAIN_THREAD, requestListener);
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            OnCompleteListener<Void> flowListener = new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> request) {
                }
            };
            flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, flowListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void setAppLocale(String localeCode){
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // The code is lowercased and the activity's resource configuration is updated in place.
        // Only strings and layouts read after this call use the new locale, which is why onCreate
        // calls it before inflating the layout.
        conf.setLocale(new Locale(localeCode.toLowerCase()));
        resources.updateConfiguration(conf, dm);
    }
    // save preferences when stopping activity
    @Override
    public void onStop() {
        // Saving on every stop keeps the address and country code even if the process is later
        // ended without onDestroy running.
        super.onStop();
        savePreferences();
    }
    //save preferences before exiting
    public final void savePreferences() {
        // Stops the location updates while the activity is stopped. onResume requests them
        // again, but only in mode 2.
        if(fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // Writes the same keys onCreate reads, so the last known address and country code come
        // back on the next start.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("address",address);
        editor.putString("countryCode", countryCode);
        editor.apply();
    }
    // asks for the location permission, or requests high accuracy updates once granted
    public final void requestLocationUpdates() {
        // Uses the fused client set elsewhere and the locationCallback field as the receiver of
        // every update.
        try{
            // Below API 23 the permission is granted at install, so the check is skipped. After
            // asking, the method returns. The answer comes back in onRequestPermissionsResult with code 2,
            // which calls it again on a grant.
            if (Build.VERSION.SDK_INT >= 23 &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION },2);
                return;
            }
            // Asks for updates every 2000 ms, never more often than every 1000 ms, and waits for
            // an accurate fix before the first one.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setWaitForAccurateLocation(true);
            locationRequest.setInterval(2000L);
            locationRequest.setFastestInterval(1000L);
            // high accuracy priority
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // A null fusedLocationClient throws here; the catch below prints it, and no
            // updates are requested.
            fusedLocationClient.requestLocationUpdates(locationRequest, this.locationCallback, null);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates restart on resume only on the prayer page and only if a fused client exists; the
        // other pages get no location updates.
        if(currentMode==2) {
            // get location update
            if(fusedLocationClient != null) {
                requestLocationUpdates();
            }
        }
    }

    /**
     * Gets the address lookup result on the handler given at construction, updates the activity's
     * address and country code, and in mode 2 pushes both to the prayer fragment.
     */
    public class AddressResultReceiver extends ResultReceiver {

        /**
         * The handler decides which thread onReceiveResult runs on.
         */
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Result code 0 starts a new lookup with the current lastLocation; the rest of this
            // method still runs for the result just received.
            if (resultCode == 0) {
                startAddressService(MainActivity.this);
            }
            // A result missing either string leaves both fields unchanged, so address and
            // countryCode always change together.
            if (resultData.getString("address_result") == null || resultData.getString("countryCode") == null)
                return;
            address = resultData.getString("address_result");
            countryCode = resultData.getString("countryCode");
            // In other modes only the fields change; they are saved in onStop and shown the next
            // time the prayer page gets a result.
            if(currentMode == 2){
                if (countryCode != null && address != null) {
                    ((PrayerFragment) currentFragment).setPortalForCountry(countryCode);
                    ((PrayerFragment) currentFragment).binding.placeNameText.setText(address);
                }
            }
        }
    }

    public class SurahActionCallback implements ActionMode.Callback {

        // creates the selection menu
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // While a selection is open the tab strip takes the theme's accent colour;
            // onDestroyActionMode restores the primary colour.
            mode.getMenuInflater().inflate(R.menu.quran_menu_select, menu);
            if(womanTheme){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorAccentWoman));
            }else if(womanTheme2){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorAccentWoman2));
            }else{
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            }
            return true;
        }

        // shows the tajwid item only for a single selected surah
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            final MenuItem quranTajwid = menu.findItem(R.id.quran_tajwid);
            if(surahAdapter.getSelectedCount() == 1) {
                quranTajwid.setVisible(true);
            }else {
                quranTajwid.setVisible(false);
            }
            return true;
        }

        // ends the selection
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs both when the last row is deselected and when an action finishes the mode, so
            // every path out of the selection restores the tab colour.
            if(womanTheme){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman));
            }else if(womanTheme2){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman2));
            }else{
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
            // Clearing the adapter's selection and setting actionMode to null lets the next toggle
            // start a fresh mode.
            surahAdapter.selectedItems.clear();
            surahAdapter.notifyDataSetChanged();
            actionMode = null;
            selectedSurahs = null;
        }

        // handles the selection menu items
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Select all toggles only rows not already selected, since toggling a selected row
            // would deselect it; each toggle updates the title count. Rows run from 0 to
            // getItemCount() - 1, so under a search filter only the visible rows are selected.
            if (item.getItemId() == R.id.select_all) {
                selectedSurahs = surahAdapter.getSelectedItems();
                for(int i = 0 ; i < surahAdapter.getItemCount() ;i++){
                    if(!selectedSurahs.contains(i)){
                       toggleSurah(MainActivity.this, i);
                    }
                }
            } else if (item.getItemId() == R.id.quran_tajwid) {
                // For a selected row titled "4", the index is 3 and getQuranBSurahOne returns 77,
                // so the address ends in chapter/77. The title must parse as an int or parseInt
                // throws.
                selectedSurahs = surahAdapter.getSelectedItems();
                StringBuilder quranFlash = new StringBuilder();
                quranFlash.append("https://app.quranflash.com/book/Tajweed?en#/reader/chapter/");
                // Uses the first selected row's surah. This item is only visible when exactly one
                // surah is selected.
                quranFlash.append(getQuranBSurahOne(Integer.parseInt(surahAdapter.displayedItems.get(selectedSurahs.get(0)).title) - 1));
                Uri quranFlashUri = Uri.parse(quranFlash.toString());
                Intent intent = new Intent(Intent.ACTION_VIEW,quranFlashUri);
                startActivity(intent);

            } else if (item.getItemId() == R.id.star) {
                // Positions index displayedItems, so they refer to what the user saw under a
                // search filter, while the key uses the row's title number and is the same
                // whatever the filter.
                selectedSurahs = surahAdapter.getSelectedItems();
                SharedPreferences.Editor editor = prefs.edit();
                for (int position : selectedSurahs) {
                    // The key is the row's 0-based surah index followed by a suffix: surah 6 is
                    // stored as "5StarredSurah".
                    editor.putBoolean((Integer.parseInt(surahAdapter.displayedItems.get(position).title) - 1) + "StarredSurah", true);
                }
                // apply saves in the background; finishing the mode then clears the selection and
                // the tab colour.
                editor.apply();
                Toast.makeText(getApplicationContext(),getString(R.string.added_to_starred_surahs),Toast.LENGTH_SHORT).show();
                actionMode.finish();
            }

            return true;
        }
    }

    /**
     * Same selection flow as SurahActionCallback for the names list, with a reset action in place
     * of tajwid.
     */
    public class AsmaulActionCallback implements ActionMode.Callback {

        // creates the selection menu
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.asmaul_menu_select, menu);
            if(womanTheme){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorAccentWoman));
            }else if(womanTheme2){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorAccentWoman2));
            }else{
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so it stays as
            // onCreateActionMode built it.
            return false;
        }

        // ends the selection
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Restores the theme's primary tab colour on every exit from the names selection,
            // mirroring the surah callback.
            if(womanTheme){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman));
            }else if(womanTheme2){
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWoman2));
            }else{
                mainBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
            asmaulAdapter.selectedItems.clear();
            asmaulAdapter.notifyDataSetChanged();
            actionMode = null;
            selectedAsmaul = null;
        }

        // handles the selection menu items
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.select_all) {
                selectedAsmaul = asmaulAdapter.getSelectedItems();
                // Like the surah version, only unselected rows are toggled, so rows already chosen
                // stay selected.
                for(int i = 0 ; i < asmaulAdapter.getItemCount() ;i++){
                    if(!selectedAsmaul.contains(i)){
                        toggleAsmaul(MainActivity.this, i);
                    }
                }
            } else if (item.getItemId() == R.id.resetMain) {
                // Keys come from the row titles, not positions, so the right names are reset even
                // when the list is filtered.
                selectedAsmaul = asmaulAdapter.getSelectedItems();
                SharedPreferences.Editor editor = prefs.edit();
                for (int position : selectedAsmaul) {
                    // The key is the row's 0-based name index followed by a suffix: name 4 sets
                    // "3Asmaul" to 0.
                    editor.putInt((Integer.parseInt(asmaulAdapter.displayedItems.get(position).title) - 1) + "Asmaul", 0);
                }
                editor.apply();
                Toast.makeText(getApplicationContext(),getString(R.string.successfully_reset),Toast.LENGTH_SHORT).show();
                actionMode.finish();
            } else if (item.getItemId() == R.id.star) {
                selectedAsmaul = asmaulAdapter.getSelectedItems();
                SharedPreferences.Editor editor = prefs.edit();
                for (int position : selectedAsmaul) {
                    // Stars use the same 0-based key scheme with the suffix "StarredAsmaul": a row
                    // titled "99" writes true under "98StarredAsmaul".
                    editor.putBoolean((Integer.parseInt(asmaulAdapter.displayedItems.get(position).title) - 1) + "StarredAsmaul", true);
                }
                editor.apply();
                Toast.makeText(getApplicationContext(),getString(R.string.added_to_starred_names),Toast.LENGTH_SHORT).show();
                // Finishing the mode clears the selection and restores the tab colour after the
                // keys are saved.
                actionMode.finish();
            }

            return true;
        }
    }

    /**
     * Maps a 0-based surah index to the number appended to the reader URL. Index 0 and anything
     * outside 1..113 give 1. Values never decrease, and some neighbouring positions share one: 81
     * and 82 both give 587, and 102 to 104 all give 601.
     */
    private int getQuranBSurahOne(int pos) {
        // The result comes from a fixed table of 113 cases, one per index from 1 to 113; for
        // example index 3 yields 77 and index 113, from a row titled "114", yields 604.
        int chapter;
        switch (pos) {
            case 1:
                chapter = 2;
                break;
            case 2:
                chapter = 50;
                break;
            case 3:
                chapter = 77;
                break;
            case 4:
                chapter = 106;
                break;
            case 5:
                chapter = 128;
                break;
            case 6:
                chapter = 151;
                break;
            case 7:
                chapter = 177;
                break;
            case 8:
                chapter = 187;
                break;
            case 9:
                chapter = 208;
                break;
            case 10:
                chapter = 221;
                break;
            case 11:
                chapter = 235;
                break;
            case 12:
                chapter = 249;
                break;
            case 13:
                chapter = 255;
                break;
            case 14:
                chapter = 262;
                break;
            case 15:
                chapter = 267;
                break;
            case 16:
                chapter = 282;
                break;
            case 17:
                chapter = 293;
                break;
            case 18:
                chapter = 305;
                break;
            case 19:
                chapter = 312;
                break;
            case 20:
                chapter = 322;
                break;
            case 21:
                chapter = 332;
                break;
            case 22:
                chapter = 342;
                break;
            case 23:
                chapter = 350;
                break;
            case 24:
                chapter = 359;
                break;
            case 25:
                chapter = 367;
                break;
            case 26:
                chapter = 377;
                break;
            case 27:
                chapter = 385;
                break;
            case 28:
                chapter = 396;
                break;
            case 29:
                chapter = 404;
                break;
            case 30:
                chapter = 411;
                break;
            case 31:
                chapter = 415;
                break;
            case 32:
                chapter = 418;
                break;
            case 33:
                chapter = 428;
                break;
            case 34:
                chapter = 434;
                break;
            case 35:
                chapter = 440;
                break;
            case 36:
                chapter = 446;
                break;
            case 37:
                chapter = 453;
                break;
            case 38:
                chapter = 458;
                break;
            case 39:
                chapter = 467;
                break;
            case 40:
                chapter = 477;
                break;
            case 41:
                chapter = 483;
                break;
            case 42:
                chapter = 489;
                break;
            case 43:
                chapter = 496;
                break;
            case 44:
                chapter = 499;
                break;
            case 45:
                chapter = 502;
                break;
            case 46:
                chapter = 507;
                break;
            case 47:
                chapter = 511;
                break;
            case 48:
                chapter = 515;
                break;
            case 49:
                chapter = 518;
                break;
            case 50:
                chapter = 520;
                break;
            case 51:
                chapter = 523;
                break;
            case 52:
                chapter = 526;
                break;
            case 53:
                chapter = 528;
                break;
            case 54:
                chapter = 531;
                break;
            case 55:
                chapter = 534;
                break;
            case 56:
                chapter = 537;
                break;
            case 57:
                chapter = 542;
                break;
            case 58:
                chapter = 545;
                break;
            case 59:
                chapter = 549;
                break;
            case 60:
                chapter = 551;
                break;
            case 61:
                chapter = 553;
                break;
            case 62:
                chapter = 554;
                break;
            case 63:
                chapter = 556;
                break;
            case 64:
                chapter = 558;
                break;
            case 65:
                chapter = 560;
                break;
            case 66:
                chapter = 562;
                break;
            case 67:
                chapter = 564;
                break;
            case 68:
                chapter = 566;
                break;
            case 69:
                chapter = 568;
                break;
            case 70:
                chapter = 570;
                break;
            case 71:
                chapter = 572;
                break;
            case 72:
                chapter = 574;
                break;
            case 73:
                chapter = 575;
                break;
            case 74:
                chapter = 577;
                break;
            case 75:
                chapter = 578;
                break;
            case 76:
                chapter = 580;
                break;
            case 77:
                chapter = 582;
                break;
            case 78:
                chapter = 583;
                break;
            case 79:
                chapter = 585;
                break;
            case 80:
                chapter = 586;
                break;
            case 81:
            case 82:
                chapter = 587;
                break;
            case 83:
                chapter = 589;
                break;
            case 84:
                chapter = 590;
                break;
            case 85:
            case 86:
                chapter = 591;
                break;
            case 87:
                chapter = 592;
                break;
            case 88:
                chapter = 593;
                break;
            case 89:
                chapter = 594;
                break;
            case 90:
            case 91:
                chapter = 595;
                break;
            case 92:
            case 93:
                chapter = 596;
                break;
            case 94:
            case 95:
                chapter = 597;
                break;
            case 96:
            case 97:
                chapter = 598;
                break;
            case 98:
            case 99:
                chapter = 599;
                break;
            case 100:
            case 101:
                chapter = 600;
                break;
            case 102:
            case 103:
            case 104:
                chapter = 601;
                break;
            case 105:
            case 106:
            case 107:
                chapter = 602;
                break;
            case 108:
            case 109:
            case 110:
                chapter = 603;
                break;
            case 111:
            case 112:
            case 113:
                chapter = 604;
                break;
            default:
                chapter = 1;
        }
        return chapter;
    }

}
