/*
 * Static helpers that report whether a PowerManager is in power-save mode and turn a Locale into a
 * BCP 47 tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils
{
    public static boolean isPowerSaveEnabled(PowerManager manager) {
        return manager.isPowerSaveMode();
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
