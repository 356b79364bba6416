/*
 * Keeps MainActivity's chrome in step with the selected tab. onTabSelected records the tab index
 * in activity.currentMode and recolours the first tab's icon for one of three themes, chosen by
 * the activity's womanTheme flags. It hides the toolbar on the first tab and shows it on the
 * others, shows the floating button only on tab 1, and then asks the activity to rebuild its
 * options menu. onTabUnselected finishes any open action mode when tab 1 or tab 3 is left.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.android.material.tabs.TabLayout;
import com.landevan.uctati.mobilemuslim.MainActivity;
import com.landevan.uctati.mobilemuslim.R;

import java.util.Objects;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public TabSelectionListener(MainActivity mainActivity) {

        activity = mainActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // currentMode is written first because every branch below reads it.
        activity.currentMode = tab.getPosition();
        // SRC_ATOP paints the colour over the icon's opaque pixels only, so the icon keeps its
        // shape.
        BlendModeCompat blendMode = BlendModeCompat.SRC_ATOP;

        // tints the first tab's icon
        if (activity.currentMode == 0) {
            // womanTheme is checked before womanTheme2, so it wins when both are set.
            if (activity.womanTheme) {
                // The requireNonNull calls throw at once if tab 0 or its icon is missing, instead
                // of failing on a null later.
                Objects.requireNonNull(Objects.requireNonNull(activity.mainBinding.tabLayout.getTabAt(0))
                        .getIcon()).setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                activity.getResources().getColor(R.color.colorWhiteOnlyWoman), blendMode
                        ));
            } else if (activity.womanTheme2) {
                Objects.requireNonNull(Objects.requireNonNull(activity.mainBinding.tabLayout.getTabAt(0))
                        .getIcon()).setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                activity.getResources().getColor(R.color.colorWhiteOnlyWoman2), blendMode
                        ));
            } else {
                Objects.requireNonNull(Objects.requireNonNull(activity.mainBinding.tabLayout.getTabAt(0))
                        .getIcon()).setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                activity.getResources().getColor(R.color.colorWhiteOnly), blendMode
                        ));

            }
            // Only the first tab hides the toolbar; the else branch restores it for every other
            // tab.
            activity.mainBinding.toolbar.setVisibility(View.GONE);
        } else {
            // Once another tab is chosen, the first tab's icon takes the light-blue colour of the
            // current theme instead of the white one.
            if (activity.womanTheme) {
                Objects.requireNonNull(Objects.requireNonNull(activity.mainBinding.tabLayout.getTabAt(0))
                        .getIcon()).setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                activity.getResources().getColor(R.color.colorLightBlueWoman), blendMode
                        ));
            } else if (activity.womanTheme2) {
                Objects.requireNonNull(Objects.requireNonNull(activity.mainBinding.tabLayout.getTabAt(0))
                        .getIcon()).setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                activity.getResources().getColor(R.color.colorLightBlueWoman2), blendMode
                        ));
            } else {
                Objects.requireNonNull(Objects.requireNonNull(activity.mainBinding.tabLayout.getTabAt(0))
                        .getIcon()).setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                activity.getResources().getColor(R.color.colorLightBlue), blendMode
                        ));
            }
            activity.mainBinding.toolbar.setVisibility(View.VISIBLE);
        }

        if (activity.currentMode == 1) {
            activity.mainBinding.fab.show();
        } else {
            activity.mainBinding.fab.hide();
        }

        // This call comes last, so the menu is rebuilt after currentMode and the views have been
        // updated.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        // Only leaving tab 1 or tab 3 finishes the action mode; the null check covers the case
        // where no action mode is open.
        if (tab.getPosition() == 1 &&
                activity.actionMode != null) {
            activity.actionMode.finish();
        }
        if (tab.getPosition() == 3 &&
                activity.actionMode != null) {
            activity.actionMode.finish();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
