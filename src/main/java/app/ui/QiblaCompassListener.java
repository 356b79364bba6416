/*
 * Turns each azimuth reading from the compass sensor into two 500 ms rotations about the center of
 * each view. The map image turns from the negated previous azimuth to the negated new one, and the
 * qibla icon makes the same turn shifted by the activity's qibla direction. The previous azimuth
 * is kept on the activity and updated between building and starting the animations.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.landevan.uctati.mobilemuslim.QiblaActivity;

public class QiblaCompassListener implements CompassSensor.CompassListener {
    public final QiblaActivity activity;

    public QiblaCompassListener(QiblaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAzimuthChanged(float azimuthChanged) {
        // Modify North
        Animation mapAnimation = new RotateAnimation(
                -activity.azimuth,
                -azimuthChanged,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        mapAnimation.setDuration(500);
        mapAnimation.setRepeatCount(0);
        // fillAfter holds the end angle once the animation stops, so the next reading starts
        // turning from where this one left off.
        mapAnimation.setFillAfter(true);
        activity.binding.imageView.startAnimation(mapAnimation);
        // Modify Qibla
        Animation qiblaAnimation = new RotateAnimation(
                -activity.azimuth+activity.qiblaDirection,
                -azimuthChanged+activity.qiblaDirection,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Stored only after both animations have read the old value as their start; e.g. old 30,
        // new 40 and qibla 100 turn the map from -30 to -40 and the icon from 70 to 60.
        activity.azimuth = azimuthChanged;
        qiblaAnimation.setDuration(500);
        qiblaAnimation.setRepeatCount(0);
        qiblaAnimation.setFillAfter(true);
        activity.binding.iconImage.startAnimation(qiblaAnimation);
    }
}
