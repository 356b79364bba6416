/*
 * Holds seven view references for a tabbed pager screen, stored by the constructor exactly as
 * passed. Nothing is inflated, looked up or checked.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Nothing here links the pager to tabLayout; any pairing of the two is left to the caller.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView and contentLayout are both RelativeLayout, so swapping those two arguments compiles
     * but points each field at the other view.
     */
    public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ViewPager viewPager, @NonNull FloatingActionButton fab,
            @NonNull RelativeLayout contentLayout, @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
