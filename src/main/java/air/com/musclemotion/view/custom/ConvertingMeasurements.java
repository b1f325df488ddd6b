package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * Loads and distances in the user's measuring system: metric (kilograms, kilometres) by default,
 * or imperial (pounds, miles) when the user chose it.
 */
public final class ConvertingMeasurements {

    private static final float POUNDS_PER_KILOGRAM = 2.2046226f;
    private static final float MILES_PER_KILOMETER = 0.6213712f;

    private ConvertingMeasurements() {
    }

    private static boolean isImperial() {
        return Constants.IMPERIAL_SYSTEM_OF_UNITS.equals(App.getApp().getPreferences()
                .getString(Constants.SP_MEASURING_SYSTEM, Constants.METRIC_SYSTEM_OF_UNITS_DEFAULT));
    }

    /** A load stored in kilograms, in the user's unit; rounded to whole units or to one decimal. */
    public static String kilogramsToPoundsConversionForDisplay(float kilograms, boolean round) {
        float value = isImperial() ? kilograms * POUNDS_PER_KILOGRAM : kilograms;
        return round ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.1f", value);
    }

    @StringRes
    public static int kilogramsOrPoundsDesignation() {
        return isImperial() ? R.string.unit_lbs : R.string.unit_kg;
    }

    /** A distance stored in metres, scaled to the user's unit (times metersToKilometers gives km or miles). */
    public static float milesOrKilometers(float meters) {
        return isImperial() ? meters * MILES_PER_KILOMETER : meters;
    }

    public static float metersToKilometers() {
        return 0.001f;
    }

    @StringRes
    public static int kilometersOrMilesDesignation() {
        return isImperial() ? R.string.unit_miles : R.string.unit_km;
    }
}
