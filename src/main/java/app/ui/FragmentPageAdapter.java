package app.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Maps each position to the fragment returned by c until a runs for it; a position never
     * passed to c, or already removed, gives null.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    // the page at this position is going away, so its fragment is forgotten
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // keeps the fragment created for this position
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    // the four tabs: an empty first page, the surahs, prayer and the names
    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new QuranFragment();
            case 2:
                return new PrayerFragment();
            case 3:
                return new AsmaulFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
