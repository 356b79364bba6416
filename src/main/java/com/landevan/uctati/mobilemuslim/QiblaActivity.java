/*
 * Shows the qibla screen: it picks a theme from saved preferences, computes the bearing towards
 * Mecca from coordinates passed in the intent, and runs fused location updates and a compass
 * sensor while the screen is visible. onStart and onResume register both, and onPause, onStop and
 * onDestroy release them. Location access is requested at runtime with request code 2, which
 * onRequestPermissionsResult answers by retrying or by closing the screen. A separate service
 * looks up addresses, and its results come back through AddressResultReceiver into the toolbar
 * subtitle.
 */
package com.landevan.uctati.mobilemuslim;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;


import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import app.binding.ProgressTemplateBinding;
import app.ui.CompassSensor;
import app.ui.QiblaLocationCallback;
import app.ui.QiblaCompassListener;
import app.ui.QiblaAdListener;
import app.ui.QiblaBannerAdListener;
import app.ui.QiblaNativeAdListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Objects;

public class QiblaActivity extends AppCompatActivity {

    /**
     * Current position in degrees, set from intent extras in onCreate, where 0 also stands for a
     * missing extra. These fields are public, and each helper object is built with this activity.
     */
    public double latitude;
    public double longitude;
    public float azimuth;
    /**
     * Bearing to Mecca in degrees clockwise from north, kept in [0, 360) by computeQiblaDirection.
     */
    public float qiblaDirection;
    public Location lastLocation;
    public AddressResultReceiver addressReceiver;
    public ProgressTemplateBinding binding;
    public CompassSensor compassListener;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationCallback locationCallback;


    /**
     * Static helper that takes the activity explicitly. It needs addressReceiver, which is created
     * in onStart, and lastLocation to be set, because both go into the service intent as extras.
     * When no geocoder backend is present, it only shows a toast and starts no service.
     */
    public static void fetchAddress(QiblaActivity co) {

        if (!Geocoder.isPresent()) {
            Toast.makeText(co,
                    co.getString(R.string.error_find_address),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Start the service that looks up the address of the last location
        Intent intent = new Intent(co, GetAddressIntentService.class);
        intent.putExtra("add_receiver", co.addressReceiver);
        intent.putExtra("add_location", co.lastLocation);
        co.startService(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // womanThemeSwitch takes precedence when both switches are on, and the same precedence
        // decides the tints further down.
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(QiblaActivity.this);
        boolean isWoman = prefs.getBoolean("womanThemeSwitch", false);
        boolean isWoman2 = prefs.getBoolean("womanThemeSwitch2", false);

        if (isWoman) {
            setTheme(R.style.AppThemeWoman);
        } else if (isWoman2) {
            setTheme(R.style.AppThemeWoman2);

        } else {
            setTheme(R.style.AppTheme);
        }

        // The theme is set before super.onCreate and before inflation, so the inflated views use
        // the chosen theme.
        super.onCreate(savedInstanceState);
        binding = ProgressTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("myLat", 0);
        longitude = intent.getDoubleExtra("myLng", 0);
        // The progress bar is hidden only when both coordinates are nonzero. Otherwise it stays
        // visible while the screen waits for a location.
        if (latitude != 0 && longitude != 0)
            binding.progressBar.setVisibility(View.GONE);

        // The bearing is computed here once from the intent coordinates. When both extras are
        // missing, it is computed from (0, 0).
        computeQiblaDirection();

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.qibla));
        // Opens a fixed web page in an external app through ACTION_VIEW.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = "https://qiblafinder.withgoogle.com";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // The default theme keeps the colours the views were inflated with, so only the two
        // alternate themes get tinted.
        if (isWoman) {
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman));

            binding.toolbar.setBackgroundTintList(colorStateList);
            binding.avatarImage.setImageTintList(colorStateList);
            binding.actionButton.setBackgroundTintList(colorStateList);
        } else if (isWoman2) {
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2));

            binding.toolbar.setBackgroundTintList(colorStateList);
            binding.avatarImage.setImageTintList(colorStateList);
            binding.actionButton.setBackgroundTintList(colorStateList);
        }

        // Any failure while setting up ads is printed, and the screen keeps working without ads.
        try {

            MobileAds.initialize(QiblaActivity.this, new QiblaAdListener(QiblaActivity.this));

            String id = getString(R.string.admob_id);

            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(QiblaActivity.this, id);
            QiblaNativeAdListener qiblaNativeAdListener = new QiblaNativeAdListener(QiblaActivity.this);
            adLoaderBuilder.forUnifiedNativeAd(qiblaNativeAdListener);
            QiblaBannerAdListener qiblaBannerAdListener = new QiblaBannerAdListener(QiblaActivity.this);
            adLoaderBuilder.withAdListener(qiblaBannerAdListener);
            AdLoader adLoader = adLoaderBuilder.build();

            // Build an ad request with a test device and load the ad
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = builder.build();
            adLoader.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops updates, then clears the client so that later removeLocationUpdates calls do nothing.
     * The null check on the compass covers the case where onPause or onStop already released it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeLocationUpdates();
        fusedLocationClient = null;

        if (compassListener != null) {
            compassListener.sensorManager.unregisterListener(compassListener);
            compassListener = null;
        }
    }

    /**
     * Location and compass stop while the screen is partly hidden. The compass is set to null
     * here, so onResume has to build it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        removeLocationUpdates();
        if (compassListener != null) {
            compassListener.sensorManager.unregisterListener(compassListener);
            compassListener = null;
        }
    }

    /**
     * Creates the receiver, the client and the callback before requesting updates, because
     * requestLocationUpdates and removeLocationUpdates use them. If getting the client throws, the
     * screen shows a toast and finishes, yet the compass is still built afterwards.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            addressReceiver = new AddressResultReceiver(new android.os.Handler());
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationCallback = new QiblaLocationCallback(this);
            requestLocationUpdates();
        } catch (Exception e) {
            Toast.makeText(this, "Your device do not support Google Mobile Services", Toast.LENGTH_SHORT).show();
            finish();
        }
        compassListener = new CompassSensor(this);
        compassListener.listener = new QiblaCompassListener(this);
        compassListener.start(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        removeLocationUpdates();
        if (compassListener != null) {
            compassListener.sensorManager.unregisterListener(compassListener);
            compassListener = null;
        }
    }

    /**
     * Below API 23, permission is granted at install, so the check is skipped. Without permission,
     * this method only asks for it, and onRequestPermissionsResult calls it again after a grant.
     * With permission, it requests high-accuracy fixes, waits for an accurate first fix, and
     * delivers them to locationCallback. Any exception shows a toast and closes the screen.
     */
    public final void requestLocationUpdates() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(QiblaActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // do request at runtime
                ActivityCompat.requestPermissions(QiblaActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        2);// request code checked in onRequestPermissionsResult
            } else {
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setWaitForAccurateLocation(true);
                // update interval of 150 ms
                locationRequest.setInterval(150L);
                // explicit fastest interval of 50 ms
                locationRequest.setFastestInterval(50L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Your device do not support Google Mobile Services", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The null check lets this run from onPause, onStop and onDestroy, even after onDestroy
     * cleared the client or onStart failed before creating it.
     */
    public final void removeLocationUpdates() {
        if (fusedLocationClient != null) fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * The toolbar up arrow acts like the back button, and other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // handle runtime permission denied
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only code 2, the code used in requestLocationUpdates, is handled. An empty grantResults,
        // which occurs when the request is interrupted, counts as a denial and closes the screen.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted,
                requestLocationUpdates();
            } else {
                Toast.makeText(this, getString(R.string.toast_permission_location_required),
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart also calls requestLocationUpdates, so on a normal start it runs twice in a row.
        requestLocationUpdates();
        // onPause releases the compass, so it may have to be created again
        if (compassListener == null) {
            compassListener = new CompassSensor(this);
            compassListener.listener = new QiblaCompassListener(this);
        }
        compassListener.start(this);
    }

    /**
     * Uses the standard atan2 formula for the initial great-circle bearing from (latitude,
     * longitude) to Mecca. For example, at latitude 0 and longitude 39.826206, deltaLambda is 0
     * and phi is 0, so atan2(0, sin(latK)) gives 0 and the qibla points due north.
     */
    public void computeQiblaDirection() {
        final double MECCA_LATITUDE = 21.422487;
        final double MECCA_LONGITUDE = 39.826206;

        // convert your lat and long to radians
        double latK = Math.toRadians(MECCA_LATITUDE);
        double phi = Math.toRadians(latitude);
        double deltaLambda = Math.toRadians(MECCA_LONGITUDE - longitude);

        // initial bearing from the current position towards Mecca
        double qiblaAngle = Math.toDegrees(Math.atan2(
                Math.cos(latK) * Math.sin(deltaLambda),
                Math.sin(latK) * Math.cos(phi) - Math.cos(deltaLambda) * (Math.cos(latK) * Math.sin(phi))));

        // atan2 returns values in -180 to 180. Adding 360 and taking the remainder maps the result
        // into [0, 360), so -90 becomes 270 and 45 stays 45.
        qiblaDirection = (float) ((qiblaAngle + 360) % 360);
    }


    /**
     * Inner class so it can reach binding and fetchAddress. onStart builds it with a Handler on
     * the main thread, so results arrive on the UI thread, where the subtitle can be changed.
     */
    public class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(android.os.Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {

            super.onReceiveResult(resultCode, resultData);
            // Result code 0 starts another address lookup through fetchAddress before the address
            // in the same bundle is shown.
            if (resultCode == 0) {
                fetchAddress(QiblaActivity.this);
            }
            // Display the address string sent from the intent service.
            if (resultData.getString("address_result") == null) return;
            String mAddressOutput2 = resultData.getString("address_result");
            binding.subtitleView.setText(mAddressOutput2);

        }
    }

}
