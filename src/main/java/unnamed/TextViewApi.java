/*
 * Static helpers that forward auto-size text settings and font variation settings straight to the
 * given TextView, adding no checks of their own.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewApi
{
    public static int getAutoSizeStepGranularity(final TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * Arguments pass through in order as minimum size, maximum size, step granularity and unit,
     * matching TextView's method.
     */
    public static void setAutoSizeUniform(final TextView textView, final int n, final int n2, final int n3, final int n4) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(n, n2, n3, n4);
    }

    public static void setAutoSizePresetSizes(final TextView textView, final int[] autoSizeTextTypeUniformWithPresetSizes, final int n) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextTypeUniformWithPresetSizes, n);
    }

    /**
     * Returns whatever TextView.setFontVariationSettings returns.
     */
    public static boolean setFontVariation(final TextView textView, final String fontVariationSettings) {
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
