/*
 * Reacts to page changes in the main ViewPager. Each selection stores the page's fragment as
 * currentFragment. When the page is 2, it creates a new address receiver, fused location client
 * and LocationUpdateCallback, then calls requestLocationUpdates; any other page calls
 * savePreferences.
 */
package app.ui;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationServices;

import com.landevan.uctati.mobilemuslim.MainActivity;

/**
 * Listener for the main pager. Only onPageSelected does any work; the other two are left empty.
 */
public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The fragments list is indexed by pager position. A null entry falls through to
        // savePreferences, even on page 2.
        activity.currentFragment = activity.pagerAdapter.fragments.get(position);
        // the third page starts location updates, every other page stops them
        if (activity.currentFragment != null && position == 2) {
            // The receiver, client and callback are assigned before requestLocationUpdates runs,
            // and each time page 2 is selected they are replaced. An exception stops the remaining
            // steps and is only printed.
            try {
                activity.addressReceiver = activity.new AddressResultReceiver(new Handler());
                activity.fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                activity.locationCallback = new LocationUpdateCallback(activity);
                activity.requestLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.savePreferences();
        }
    }
}
