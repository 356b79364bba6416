/*
 * Robolectric tests for the prayer tab of MainActivity and for QiblaActivity: location status,
 * place name, prayer-time portal, verse of the day, the permission flow and the qibla bearing and
 * compass. Every test shares the application, the location manager and the static address list
 * that setUp resets. A location reaches the screens in two steps: fix queues an address and
 * simulates a GPS fix, then runAddressService runs the lookup service the screen started.
 * runAddressService must follow fix, because the service reads the queued address. Most steps idle
 * the main looper afterwards so posted work reaches the views before the asserts.
 */
package com.landevan.uctati.mobilemuslim;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.ui.PrayerFragment;
import app.ui.UthmaniVerseText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The prayer tab, location and address, the verse of the day and the qibla compass. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrayerQiblaTest.AddressGeocoder.class)
public class PrayerQiblaTest {
    /**
     * Robolectric's ShadowGeocoder keeps its addresses per Geocoder, out of reach of the one that
     * GetAddressIntentService builds, so this shadow answers every Geocoder with {@link #found}.
     */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * The one list handed to every Geocoder, whatever coordinates it is asked about. It is
         * static, so it outlives a test and must be cleared in setUp, or addresses from an earlier
         * test would still be returned.
         */
        static final List<Address> found = new ArrayList<>();

        /**
         * Reports a geocoder as present, so code that checks for one before a lookup goes on to
         * call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and the max count and returns the shared list itself, so later
         * additions by fix are seen and an empty list comes back when nothing was queued.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return found;
        }
    }

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Marks the first run as done before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstTime1", false).commit();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location starts enabled so the tab reports On; the first test turns it off later to see
        // Off.
        shadowOf(locationManager).setLocationEnabled(true);
        AddressGeocoder.found.clear();
    }

    /**
     * setup takes the activity through create, start and resume, tab index 2 is the prayer tab,
     * and idling lets the tab switch finish so currentFragment holds the PrayerFragment.
     */
    private MainActivity prayerTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mainBinding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The admin area is the locality plus " area", so a fix for London shows "London, London area,
     * United Kingdom". The address is queued before the location is simulated, and the idle hands
     * the fix to the location listeners on the main thread.
     */
    private void fix(String locality, String country, String code, double lat, double lng) {
        Address address = new Address(Locale.ENGLISH);
        address.setLocality(locality);
        address.setAdminArea(locality + " area");
        address.setCountryName(country);
        address.setCountryCode(code);
        AddressGeocoder.found.add(address);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // runs the address lookup that the activity started, and delivers its answer
    private void runAddressService(android.app.Activity activity) {
        // Services are not run by Robolectric when started, so the next started service is popped,
        // checked to be the address lookup, and its onHandleIntent is called directly; the idle
        // then lets any answer posted back to the main thread reach the views.
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(GetAddressIntentService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(GetAddressIntentService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void prayerTabShowsLocationStatusPlaceAndPortal() {
        // Granted before the activity is built, so the tab starts with location access and no
        // permission request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        MainActivity activity = prayerTab();
        PrayerFragment fragment = (PrayerFragment) activity.currentFragment;
        // The status line is the location label, " : ", then On or Off.
        String status = activity.getString(R.string.location_text) + " : ";
        assertEquals(status + activity.getString(R.string.On_Text), fragment.binding.textB.getText().toString());
        // The icon is tinted with the online color in SRC_ATOP mode; the asserts compare whole
        // filters.
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.coloronline), PorterDuff.Mode.SRC_ATOP),
                fragment.binding.onOrOffIcon.getColorFilter());

        fix("London", "United Kingdom", "GB", 51.5074, -0.1278);
        runAddressService(activity);
        // Locality, admin area and country joined by ", ".
        assertEquals("London, London area, United Kingdom", fragment.binding.placeNameText.getText().toString());
        // Country code GB selects the label with the name official, and tapping it opens the
        // matching portal as a view intent.
        assertEquals(activity.getString(R.string.official), fragment.binding.portalText.getText().toString());
        fragment.binding.portalText.performClick();
        assertEquals("https://www.islamic-relief.org.uk/islamic-resources/prayer-timetables/",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Turning location off alone changes nothing on screen; the fragment updates only once the
        // providers-changed broadcast is delivered by the idle.
        shadowOf(locationManager).setLocationEnabled(false);
        activity.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(status + activity.getString(R.string.Off_Text), fragment.binding.textB.getText().toString());
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.coloroffline), PorterDuff.Mode.SRC_ATOP),
                fragment.binding.onOrOffIcon.getColorFilter());
    }

    @Test
    public void portalFollowsCountryCode() {
        PrayerFragment fragment = (PrayerFragment) prayerTab().currentFragment;
        // Each row is country code, expected portalUrl and the string resource name of its label.
        // AE and GB share one label with different URLs, and FR stands for a code without its own
        // portal, which gets the fallback search URL.
        String[][] cases = {
                {"MY", "https://www.e-solat.gov.my/", "jakim_portal"},
                {"ID", "https://bimasislam.kemenag.go.id/jadwalshalat", "kemenag"},
                {"BN", "http://www.kheu.gov.bn/lists/waktusolat/waktusolat.aspx", "brunei_portal"},
                {"AE", "https://www.awqaf.gov.ae/en/Pages/PrayerTimes.aspx", "official"},
                {"GB", "https://www.islamic-relief.org.uk/islamic-resources/prayer-timetables/", "official"},
                {"FR", "https://www.google.com/search?q=Prayer%20Times", "google"}};
        for (String[] c : cases) {
            fragment.setPortalForCountry(c[0]);
            assertEquals(c[1], fragment.portalUrl);
            // Resolves the label name to its id at run time, so the table can hold names instead
            // of R fields.
            int label = app.getResources().getIdentifier(c[2], "string", app.getPackageName());
            assertEquals(app.getString(label), fragment.binding.portalText.getText().toString());
        }
    }

    /**
     * At xhdpi the density is 2, so a text size set in the wrong unit would show as a mismatch.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void verseOfTheDayShowsSharesAndOpens() {
        // Translation indices 3 and 4 fill the first and second translation slots.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("TranslationQuran", 3)
                .putInt("TranslationQuran2", 4).commit();
        MainActivity activity = prayerTab();
        PrayerFragment fragment = (PrayerFragment) activity.currentFragment;
        // The index reads "surah | verse"; split takes a regex, so the pipe is escaped. "2 | 255"
        // gives surah 2 and verse 255.
        String[] index = fragment.binding.indexText.getText().toString().split(" \\| ");
        int surah = Integer.parseInt(index[0]);
        int verse = Integer.parseInt(index[1]);
        // The verse number is 1-based within the surah, and the arrays cover rangeStart to
        // rangeEnd of that surah, so verse 255 is entry 254.
        String arabic = new UthmaniVerseText().getVerses(fragment.rangeStart, fragment.rangeEnd)[verse - 1];
        String translation = fragment.getTranslations(3)[verse - 1];
        assertEquals(arabic, fragment.binding.versesText.getText().toString());
        assertEquals(translation, fragment.binding.translationText.getText().toString());
        assertEquals(fragment.getTranslations(4)[verse - 1], fragment.binding.translation2Text.getText().toString());
        // the sizes are pixels, drawn as read
        assertEquals(app.getResources().getDimension(R.dimen._12ssp), fragment.binding.versesText.getTextSize(), 0.01f);
        assertEquals(app.getResources().getDimension(R.dimen._8ssp), fragment.binding.translation2Text.getTextSize(), 0.01f);

        fragment.binding.shareIcon.performClick();
        // Sharing goes through a chooser; the real send intent is its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text begins Arabic, blank line, translation, blank line; anything after that is not
        // checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(arabic + "\n\n" + translation + "\n\n"));

        fragment.binding.cardView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuranActivity.class.getName(), open.getComponent().getClassName());
        // The surah number travels as a string, the verse as a 0-based position for the list.
        assertEquals(String.valueOf(surah), open.getStringExtra("index"));
        assertEquals(verse - 1, open.getIntExtra("RecyclerviewPosition", -1));
    }

    @Test
    public void permissionAskedThenGrantStartsUpdatesAndDenialOffersSettings() {
        // Without the permission, opening the tab requests fine location with request code 2,
        // which Robolectric records and answers by starting the system permission activity.
        MainActivity activity = prayerTab();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertEquals(ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // No location listener is registered before the permission is granted.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // onRequestPermissionsResult does not grant anything itself, so the permission is granted
        // first for the activity's own permission checks to pass when it starts updates.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // A denial shows a dialog whose positive button opens this app's details page in system
        // settings.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void qiblaFromMenuFollowsFixAndCompass() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The qibla menu item starts QiblaActivity; its intent is reused below to build that
        // screen.
        shadowOf(main).clickMenuItem(R.id.qibla);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The two sensors are added before QiblaActivity is built, so it can find them when it
        // registers for updates during setup.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        QiblaActivity qibla = Robolectric.buildActivity(QiblaActivity.class, intent).setup().get();
        // The progress bar stays visible until a first fix arrives.
        assertEquals(View.VISIBLE, qibla.binding.progressBar.getVisibility());

        fix("Kuala Lumpur", "Malaysia", "MY", 3.139, 101.6869);
        // From Kuala Lumpur the bearing is about 293 degrees, within 1; the fix also hides the
        // progress bar.
        assertEquals(293, qibla.qiblaDirection, 1);
        assertEquals(View.GONE, qibla.binding.progressBar.getVisibility());
        // The qibla screen starts its own address lookup, shown as the subtitle.
        runAddressService(qibla);
        assertEquals("Kuala Lumpur, Kuala Lumpur area, Malaysia", qibla.binding.subtitleView.getText().toString());

        // lying flat with magnetic north to the left: the top of the device faces east
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        // Gravity lies along +z with the device face up; the field's horizontal part (-30, 0)
        // points to the device's left, and -40 is its downward part, which gives an azimuth of 90.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-30, 0, -40}).build());
        assertEquals(90, qibla.azimuth, 0.5);
        Animation dial = qibla.binding.imageView.getAnimation();
        Animation arrow = qibla.binding.iconImage.getAnimation();
        // mToDegrees is a private field of the rotate animation, read by reflection. The dial
        // turns to minus the azimuth, -90, and the arrow to qiblaDirection minus the azimuth, so a
        // 293 degree bearing gives 203.
        assertEquals(-90f, (float) ReflectionHelpers.getField(dial, "mToDegrees"), 0.5);
        assertEquals(qibla.qiblaDirection - 90f, (float) ReflectionHelpers.getField(arrow, "mToDegrees"), 0.5);
    }

    @Test
    public void qiblaBearingFromPosition() {
        assertEquals(293, qiblaFrom(3.139, 101.6869), 1);
        // From London the bearing is about 119 degrees.
        assertEquals(119, qiblaFrom(51.5074, -0.1278), 1);
    }

    /**
     * Only create is run, with the position passed as the myLat and myLng extras, so the bearing
     * is read without sensors, a fix or a visible window.
     */
    private float qiblaFrom(double lat, double lng) {
        Intent intent = new Intent(app, QiblaActivity.class).putExtra("myLat", lat).putExtra("myLng", lng);
        return Robolectric.buildActivity(QiblaActivity.class, intent).create().get().qiblaDirection;
    }
}
