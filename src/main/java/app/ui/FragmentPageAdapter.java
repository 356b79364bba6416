package app.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class FragmentPageAdapter extends b.n.d.w {
    /**
     * Maps each position to the fragment returned by c until a runs for it; a position never
     * passed to c, or already removed, gives null.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentPageAdapter(b.n.d.r fm, int behavior) {
        super(fm, behavior);
    }

    // the page at this position is going away, so its fragment is forgotten
    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.a(container, position, object);
    }

    // keeps the fragment created for this position
    @NonNull
    @Override
    public Object c(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.c(container, position);
        fragments.put(position, fragment);
        return fragment;
    }
}
