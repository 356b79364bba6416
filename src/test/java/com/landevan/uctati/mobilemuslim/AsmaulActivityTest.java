/*
 * Drives AsmaulActivity through Robolectric, opening it with a one-based position, a name and a
 * translation as extras. It taps the floating button and the menu, then checks the action bar
 * title, the count kept in preferences and the pinch-zoom scale. The stored key is the position
 * minus one followed by "Asmaul", so "5" is kept under "4Asmaul". A position that is not a number
 * counts as the first name.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A name's tap counter. */
@RunWith(RobolectricTestRunner.class)
public class AsmaulActivityTest {
    /**
     * The extra keys are the ones the activity reads, and setup() takes it through create, start
     * and resume so the views and action bar exist.
     */
    static AsmaulActivity open(String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsmaulActivity.class)
                .putExtra("AsmaulPosition", position).putExtra("AsmaulName", "Al-Malik").putExtra("AsmaulTranslation", "The King");
        return Robolectric.buildActivity(AsmaulActivity.class, intent).setup().visible().get();
    }

    static String title(AsmaulActivity activity) {
        // Once the count is above zero, the title carries it after " | ".
        return activity.getSupportActionBar().getTitle().toString();
    }

    /**
     * Builds a two-finger event whose fingers sit at y 5000, spread evenly around x 5000, so their
     * distance equals span. For example, span 400 puts them at x 4800 and 5200.
     */
    static MotionEvent pinch(int action, float span) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].x = 5000 + (i == 0 ? -span : span) / 2;
            coords[i].y = 5000;
        }
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void countsTapsKeepsThemAndZoomsTheImage() {
        AsmaulActivity activity = open("5");
        // getDrawable returns a new object on each call, so the check compares constant states,
        // which are shared by drawables from the same resource.
        assertSame(activity.getResources().getDrawable(2131230856, null).getConstantState(),
                activity.binding.imageView.getDrawable().getConstantState());
        assertEquals("Al-Malik", activity.binding.titleView.getText().toString());
        assertEquals("The King", activity.binding.subtitleView.getText().toString());
        assertEquals("Asmaul Husna", title(activity));

        for (int i = 0; i < 3; i++) activity.binding.fab.performClick();
        assertEquals("Asmaul Husna | 3", title(activity));
        shadowOf(activity).clickMenuItem(R.id.minus);
        assertEquals("Asmaul Husna | 2", title(activity));
        // Position "5" is stored under key index 4. Opening a new activity at the same position
        // reads the kept count back.
        assertEquals(2, QuranActivityTest.prefs().getInt("4Asmaul", -1));
        assertEquals("Asmaul Husna | 2", title(open("5")));

        // Reset stores 0 and drops the count from the title.
        shadowOf(activity).clickMenuItem(R.id.reset);
        assertEquals("Asmaul Husna", title(activity));
        assertEquals(0, QuranActivityTest.prefs().getInt("4Asmaul", -1));

        activity.onTouchEvent(pinch(MotionEvent.ACTION_DOWN, 400));
        // The pointer index 1 is shifted into the action bits, so the second finger is reported as
        // going down and the pinch starts at span 400.
        activity.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400));
        activity.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 1000));
        activity.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 2000));
        // The asserted 2 is the ratio of the last two spans, 2000 over 1000.
        assertEquals(2f, activity.binding.imageView.getScaleX(), 0.01f);
        activity.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 100000));
        // A span of 100000 would give a factor of 50, but the scale stops at 10.
        assertEquals(10f, activity.binding.imageView.getScaleY(), 0.01f);
        activity.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 1000));
        activity.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 500));
        // Going from 100000 to 1000 takes 10 down to 0.1. Halving the span again leaves it at 0.1,
        // the lower bound.
        assertEquals(0.1f, activity.binding.imageView.getScaleX(), 0.001f);
    }

    @Test
    public void minusStopsAtZero() {
        AsmaulActivity activity = open("7");
        shadowOf(activity).clickMenuItem(R.id.minus);
        // At zero, minus does nothing: the title stays bare and key "6Asmaul" is never written, so
        // it still reads the default -1.
        assertEquals(0, activity.count);
        assertEquals("Asmaul Husna", title(activity));
        assertEquals(-1, QuranActivityTest.prefs().getInt("6Asmaul", -1));
    }

    @Test
    public void aBadPositionFallsBackToTheFirstName() {
        AsmaulActivity activity = open("first");
        // Position "first" is not a number and becomes 0, so the first drawable is shown and taps
        // are kept under "0Asmaul".
        assertEquals(0, activity.position);
        assertSame(activity.getResources().getDrawable(2131230812, null).getConstantState(),
                activity.binding.imageView.getDrawable().getConstantState());
        activity.binding.fab.performClick();
        assertEquals(1, QuranActivityTest.prefs().getInt("0Asmaul", -1));
    }
}
