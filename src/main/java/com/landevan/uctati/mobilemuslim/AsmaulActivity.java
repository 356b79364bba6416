/*
 * Shows one of the names in a list with its picture, title and translation, and keeps a per-name
 * counter that lives in default shared preferences. onCreate picks a theme from two preference
 * switches, binds the layout's views by hand, reads the 1-based position and texts from the
 * launching intent, loads the stored count, and wires the floating button to
 * AsmaulCounterListener. The options menu resets or decrements the same count and writes it back
 * under the same key. updateTitle puts the count in the action bar. A pinch gesture anywhere on
 * the activity scales the picture.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.binding.ToolbarFabBinding;
import app.ui.AsmaulCounterListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Locale;
import java.util.Objects;

public class AsmaulActivity extends AppCompatActivity {

    public ToolbarFabBinding binding;
    public SharedPreferences preferences;
    /**
     * Current counter for this position, loaded from and saved to the preference key position +
     * "Asmaul", so each position keeps its own count.
     */
    public int count = 0;
    /**
     * Zero-based index that picks both the preference key and the picture; the intent carries it
     * 1-based.
     */
    public int position = 0;
    public ScaleGestureDetector scaleDetector;
    /**
     * Cumulative zoom factor for the picture, kept between 0.1 and 10 by ZoomListener.
     */
    public float scale = 1.f;
    /**
     * The same view as binding.imageView, kept in its own field so ZoomListener can scale it.
     */
    public ImageView asmaulImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //theme setter
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The first switch wins: if both are on, AppThemeWoman is used and the second switch is
        // ignored.
        boolean isWoman = sharedPrefs.getBoolean("womanThemeSwitch", false);
        boolean isWoman2 = sharedPrefs.getBoolean("womanThemeSwitch2", false);
        if (isWoman)
            setTheme(R.style.AppThemeWoman);
        else if (isWoman2)
            setTheme(R.style.AppThemeWoman2);
        else
            setTheme(R.style.AppTheme);
        // The theme is set before super.onCreate and before inflation so the inflated views take
        // their attributes from it.
        super.onCreate(savedInstanceState);

        View layoutView = getLayoutInflater().inflate(R.layout.activity_asmaul, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.asmaulFloating;
        FloatingActionButton fab = (FloatingActionButton) layoutView.findViewById(R.id.asmaulFloating);
        if (fab != null) {
            missingId = R.id.asmaul_image;
            ImageView image = (ImageView) layoutView.findViewById(R.id.asmaul_image);
            if (image != null) {
                // The root view is cast without a check, so the layout's root must be a
                // RelativeLayout or this throws ClassCastException.
                RelativeLayout layout = (RelativeLayout) layoutView;
                missingId = R.id.asmaul_name;
                TextView nameView = (TextView) layoutView.findViewById(R.id.asmaul_name);
                if (nameView != null) {
                    missingId = R.id.asmaul_toolbar;
                    Toolbar toolbar = (Toolbar) layoutView.findViewById(R.id.asmaul_toolbar);
                    if (toolbar != null) {
                        missingId = R.id.translation;
                        TextView translationView = (TextView) layoutView.findViewById(R.id.translation);
                        if (translationView != null) {
                            // The root layout fills both the root slot and another layout slot of
                            // the binding.
                            binding = new ToolbarFabBinding(layout, fab, image, layout, nameView, toolbar, translationView);
                        }
                    }
                }
            }
        }
        // binding is still null only if one of the lookups above failed, and missingId then names
        // that view, for example asmaul_name when the button and image exist but the name text
        // does not.
        if (binding == null) {
            String resourceName = layoutView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        RelativeLayout view = binding.rootView;
        asmaulImage = binding.imageView;
        setContentView(view);

        // Only the toolbar and button get tinted here; the default theme keeps whatever the layout
        // and AppTheme give them.
        if (isWoman) {
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorTurquioseWoman)));
        } else if (isWoman2) {
            binding.toolbar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorTurquioseWoman2)));
        }

        setSupportActionBar(binding.toolbar);
        // Throws NullPointerException if the theme gives no support action bar; updateTitle makes
        // the same requirement later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // This is the same default preference file as sharedPrefs, so counts and theme switches
        // share one store.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing extra leaves position at 0; an extra that does not parse as an integer also
        // falls back to 0.
        String positionValue = getIntent().getStringExtra("AsmaulPosition");
        if (positionValue != null) {
            try {
                // The extra is 1-based: "7" gives position 6 and the key "6Asmaul". Because
                // worldIcons has 99 entries, the extra must be 1 to 99; other values make the
                // indexing below throw ArrayIndexOutOfBoundsException.
                position = Integer.parseInt(positionValue) - 1;
            } catch (Exception e) {
                position = 0;
            }
        }
        // A position that has never been counted reads as 0.
        count = preferences.getInt(position + "Asmaul", 0);
        String asmaulText = getIntent().getStringExtra("AsmaulName");
        String subtitleText = getIntent().getStringExtra("AsmaulTranslation");

        // Without a translation extra, the subtitle keeps the layout's own text; the title, by
        // contrast, is set even when its extra is null.
        if (subtitleText != null) {
            binding.subtitleView.setText(subtitleText);
        }

        // Holds 99 drawables, resolved by raw resource id, in the order that position indexes
        // into. All of them are loaded on every start even though only one is shown.
        Drawable[] worldIcons = {
                getResources().getDrawable(2131230812, null),
                getResources().getDrawable(2131230823, null),
                getResources().getDrawable(2131230834, null),
                getResources().getDrawable(2131230845, null),
                getResources().getDrawable(2131230856, null),
                getResources().getDrawable(2131230867, null),
                getResources().getDrawable(2131230878, null),
                getResources().getDrawable(2131230889, null),
                getResources().getDrawable(2131230900, null),
                getResources().getDrawable(2131230813, null),
                getResources().getDrawable(2131230814, null),
                getResources().getDrawable(2131230815, null),
                getResources().getDrawable(2131230816, null),
                getResources().getDrawable(2131230817, null),
                getResources().getDrawable(2131230818, null),
                getResources().getDrawable(2131230819, null),
                getResources().getDrawable(2131230820, null),
                getResources().getDrawable(2131230821, null),
                getResources().getDrawable(2131230822, null),
                getResources().getDrawable(2131230824, null),
                getResources().getDrawable(2131230825, null),
                getResources().getDrawable(2131230826, null),
                getResources().getDrawable(2131230827, null),
                getResources().getDrawable(2131230828, null),
                getResources().getDrawable(2131230829, null),
                getResources().getDrawable(2131230830, null),
                getResources().getDrawable(2131230831, null),
                getResources().getDrawable(2131230832, null),
                getResources().getDrawable(2131230833, null),
                getResources().getDrawable(2131230835, null),
                getResources().getDrawable(2131230836, null),
                getResources().getDrawable(2131230837, null),
                getResources().getDrawable(2131230838, null),
                getResources().getDrawable(2131230839, null),
                getResources().getDrawable(2131230840, null),
                getResources().getDrawable(2131230841, null),
                getResources().getDrawable(2131230842, null),
                getResources().getDrawable(2131230843, null),
                getResources().getDrawable(2131230844, null),
                getResources().getDrawable(2131230846, null),
                getResources().getDrawable(2131230847, null),
                getResources().getDrawable(2131230848, null),
                getResources().getDrawable(2131230849, null),
                getResources().getDrawable(2131230850, null),
                getResources().getDrawable(2131230851, null),
                getResources().getDrawable(2131230852, null),
                getResources().getDrawable(2131230853, null),
                getResources().getDrawable(2131230854, null),
                getResources().getDrawable(2131230855, null),
                getResources().getDrawable(2131230857, null),
                getResources().getDrawable(2131230858, null),
                getResources().getDrawable(2131230859, null),
                getResources().getDrawable(2131230860, null),
                getResources().getDrawable(2131230861, null),
                getResources().getDrawable(2131230862, null),
                getResources().getDrawable(2131230863, null),
                getResources().getDrawable(2131230864, null),
                getResources().getDrawable(2131230865, null),
                getResources().getDrawable(2131230866, null),
                getResources().getDrawable(2131230868, null),
                getResources().getDrawable(2131230869, null),
                getResources().getDrawable(2131230870, null),
                getResources().getDrawable(2131230871, null),
                getResources().getDrawable(2131230872, null),
                getResources().getDrawable(2131230873, null),
                getResources().getDrawable(2131230874, null),
                getResources().getDrawable(2131230875, null),
                getResources().getDrawable(2131230876, null),
                getResources().getDrawable(2131230877, null),
                getResources().getDrawable(2131230879, null),
                getResources().getDrawable(2131230880, null),
                getResources().getDrawable(2131230881, null),
                getResources().getDrawable(2131230882, null),
                getResources().getDrawable(2131230883, null),
                getResources().getDrawable(2131230884, null),
                getResources().getDrawable(2131230885, null),
                getResources().getDrawable(2131230886, null),
                getResources().getDrawable(2131230887, null),
                getResources().getDrawable(2131230888, null),
                getResources().getDrawable(2131230890, null),
                getResources().getDrawable(2131230891, null),
                getResources().getDrawable(2131230892, null),
                getResources().getDrawable(2131230893, null),
                getResources().getDrawable(2131230894, null),
                getResources().getDrawable(2131230895, null),
                getResources().getDrawable(2131230896, null),
                getResources().getDrawable(2131230897, null),
                getResources().getDrawable(2131230898, null),
                getResources().getDrawable(2131230899, null),
                getResources().getDrawable(2131230901, null),
                getResources().getDrawable(2131230902, null),
                getResources().getDrawable(2131230903, null),
                getResources().getDrawable(2131230904, null),
                getResources().getDrawable(2131230905, null),
                getResources().getDrawable(2131230906, null),
                getResources().getDrawable(2131230907, null),
                getResources().getDrawable(2131230908, null),
                getResources().getDrawable(2131230909, null),
                getResources().getDrawable(2131230910, null)
        };
        // Only the drawable at the current position is shown.
        binding.imageView.setImageDrawable(worldIcons[position]);

        binding.titleView.setText(asmaulText);

        // The listener gets the activity itself, so it can reach count, position, preferences and
        // updateTitle, which are all public.
        binding.fab.setOnClickListener(new AsmaulCounterListener(this));

        // Called after the count is loaded so a stored non-zero count shows in the title at once.
        updateTitle();

        // our ScaleGestureDetector
        scaleDetector = new ScaleGestureDetector(this, new ZoomListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.reset) {
            // The reset is written with apply(), which saves in the background; count and the
            // title change at once.
            count = 0;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(position + "Asmaul", count);
            editor.apply();
            updateTitle();
        } else if (id == R.id.minus && count != 0) {
            count--;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(position + "Asmaul", count);
            editor.apply();
            updateTitle();
        }
        // Reset and minus also reach here and so return the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.asmaul_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Every touch that reaches the activity goes to the scale detector; true marks it as
        // consumed even when it was no pinch.
        scaleDetector.onTouchEvent(motionEvent);
        return true;
    }

    public class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Factors multiply across events: 2.0 then 1.5 gives 3.0.
            scale *= scaleGestureDetector.getScaleFactor();
            // Clamped to 0.1–10: a scale of 8 times a factor of 1.5 gives 12, which is stored as
            // 10. Because the stored value is clamped, a later pinch in the other direction starts
            // from the limit.
            scale = Math.max(0.1f, Math.min(scale, 10.0f));
            asmaulImage.setScaleX(scale);
            asmaulImage.setScaleY(scale);
            return true;
        }
    }

    public final void updateTitle() {
        if (count != 0) {
            // With count 3 the title reads "<asmaul_fragment> | 3", the number formatted in the
            // default locale; a count of 0 shows the bare string.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.asmaul_fragment) + " | " + String.format(Locale.getDefault(), "%d", count));
        } else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.asmaul_fragment));
        }
    }
}
