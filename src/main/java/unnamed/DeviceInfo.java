/*
 * Evaluates device identity once during class initialization into a constant flag, while
 * subclasses supply the DeviceProvider behavior.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceInfo implements DeviceProvider {
    // True on Amazon devices of model AFTM or AFTB.
    public static final boolean isFireTv;

    static {
        boolean detected;
        // Because equals is called on the literals, a null manufacturer or model yields false.
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String model = Build.MODEL;
            if (!"AFTM".equals(model) && !"AFTB".equals(model)) {
                detected = false;
            } else {
                detected = true;
            }
        } else {
            detected = false;
        }
        isFireTv = detected;
    }
}
