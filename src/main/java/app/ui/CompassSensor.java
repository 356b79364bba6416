/*
 * Keeps the latest accelerometer and magnetic field vectors in two shared arrays, and each event
 * overwrites one of them. After every event it tries to build a rotation matrix from both and
 * passes the azimuth to listener. Callers set listener and call start; events then keep arriving
 * until the registration is removed through sensorManager.
 */
package app.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the device's azimuth, in degrees from north in [0, 360), worked out from the latest
 * accelerometer and magnetic field readings.
 */
public class CompassSensor implements SensorEventListener {
    public interface CompassListener {
        void onAzimuthChanged(float azimuth);
    }

    public CompassListener listener;
    public SensorManager sensorManager;
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Registers for both sensors; the owner unregisters through sensorManager.
     */
    public void start(Context context) {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Only the first three values are copied. An event of any other type changes neither
            // array but still leads to a recompute below.
            System.arraycopy(event.values, 0, gravity, 0, 3);
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // Fails until both sensors have given a usable reading.
        if (listener != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is in radians, between -π and π. Adding 360 to the degrees and taking
            // % 360 maps it into [0, 360): -90 becomes 270 and 45 stays 45.
            listener.onAzimuthChanged((float) (Math.toDegrees(orientation[0]) + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
