package app.ui;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import c.b.b.c.i.c_2;

import com.landevan.uctati.mobilemuslim.MainActivity;

/**
 * Listener for the main pager. Only c(position) does any work; a and b are left empty.
 */
public class MainPageChangeListener implements ViewPager.i {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {

    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        // currentPage is set on every selection, before the location branch checks it.
        activity.currentPage = activity.pagerAdapter.pages.get(position);
        // the third page starts location updates, every other page stops them
        if (activity.currentPage != null && position == 2) {
            // Each visit to the third page builds a new observer, client and callback. Exceptions
            // are printed and swallowed, so the pager keeps working.
            try {
                activity.locationObserver = activity.new LocationObserver(new Handler());
                activity.locationClient = c_2.a(activity);
                activity.locationCallback = new LocationUpdateCallback(activity);
                activity.startLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.stopLocationUpdates();
        }
    }
}
