package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/*
 * Helpers for resolving colors from the current theme.
 */
public abstract class ThemeUtils {
    /**
     * One TypedValue per thread, created on first use and reused for later lookups on that thread.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Reused one-element attribute array. Each lookup writes slot 0 and passes the array straight
     * to obtainStyledAttributes.
     */
    public static final int[] tempStateArray = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(StyleableAttrs.appCompatTheme);
        try {
            // Index 117 of StyleableAttrs.appCompatTheme is checked only for presence. A missing
            // value is logged and never thrown.
            if (!obtainStyledAttributes.hasValue(117)) {
                io.sentry.android.core.SentryLogcatAdapter.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when the check throws.
            obtainStyledAttributes.recycle();
        }
    }

    /*
     * Returns the disabled state theme color
     *
     * @param attr an integer value
     * @param context Context to retrieve resources and other information
     *
     * @return an integer containing the disabled state theme color
     */
    public static int getDisabledThemeAttrColor(int attr, Context context) {
        // A stateful color list is used when present. Otherwise the plain color is faded by the
        // theme's disabledAlpha.
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(attr, context);
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            return themeAttrColorStateList.getColorForState(disabledStateSet, themeAttrColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int themeAttrColor = getThemeAttrColor(attr, context);
        // Example: alpha 255 with disabledAlpha 0.3 gives Math.round(76.5) = 77. The RGB channels
        // are left unchanged.
        return ColorUtilsCompat.setAlphaComponent(themeAttrColor, Math.round(Color.alpha(themeAttrColor) * f));
    }

    /*
     * Resolves a color theme attribute
     *
     * @param attr an integer value
     * @param context Context to retrieve resources and other information
     *
     * @return an integer
     */
    public static int getThemeAttrColor(int attr, Context context) {
        int[] attrs = tempStateArray;
        attrs[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs);
        try {
            // An unresolved attribute yields 0, which is fully transparent black.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /*
     * Resolves a color state list theme attribute
     *
     * @param attr an integer value
     * @param context Context to retrieve resources and other information
     *
     * @return a ColorStateList object, or null if none is specified
     */
    public static ColorStateList getThemeAttrColorStateList(int attr, Context context) {
        int[] attrs = tempStateArray;
        attrs[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs);
        try {
            // The ColorResources lookup by resource id is tried first. If it gives nothing,
            // TypedArray.getColorStateList is used, which returns null when the attribute is not
            // set.
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList colorStateList = ColorResources.getColorStateList(resourceId, context);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
