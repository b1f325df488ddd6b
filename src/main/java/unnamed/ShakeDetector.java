/*
 * Reports a shake to its callback when the accelerometer reading's total magnitude exceeds 2.3 g.
 * Errors go to CrashReporter, and instances listed there are skipped.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public ProductsCallback callback;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Once an instance is recorded among the crashing objects, all later events are ignored.
        if (CrashReporter.crashingObjects.contains(this)) {
            return;
        }
        try {
            if (callback == null) {
                return;
            }
            float f = sensorEvent.values[0];
            float f2 = sensorEvent.values[1];
            float f3 = sensorEvent.values[2];
            float f4 = 9.80665f;
            // Each axis is divided by standard gravity; a reading of (20, 10, 9.81) gives about
            // (2.04, 1.02, 1.0), with a magnitude near 2.49 g, which is over the threshold, while
            // a phone at rest gives about 1 g.
            double f5 = f / f4;
            double f6 = f2 / f4;
            double f7 = f3 / f4;
            // Total acceleration in units of g
            if (Math.sqrt((f7 * f7) + ((f5 * f5) + (f6 * f6))) > 2.3d) {
                // onShake fires on every reading above the threshold.
                callback.onShake();
            }
        } catch (Throwable th) {
            // Any throwable, including one from the callback, is handed to CrashReporter instead
            // of reaching the sensor framework.
            CrashReporter.handleThrowable(this, th);
        }
    }
}
