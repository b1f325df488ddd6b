/*
 * Builds ripple colours from a tint list. The selected-pressed, focused and pressed colours of the
 * input are looked up, each alpha is doubled and capped at 255, and the results are packed into a
 * three-entry ColorStateList. ensureOpaqueDefault returns a transparent list for null and
 * otherwise returns its input; on API 27 and below it warns when the default colour is transparent
 * but the enabled-pressed colour is not.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public abstract class RippleColorUtils {
    public static final int[] ENABLED_PRESSED_STATE_SET = {16842910, 16842919};
    public static final int[] SELECTED_PRESSED_STATE_SET = {16842913, 16842919};
    public static final int[] STATE_FOCUSED = {16842908};
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final String TAG = RippleColorUtils.class.getSimpleName();

    /**
     * Order matters because a ColorStateList uses the first entry whose states match. Selected
     * comes before focused, and the empty state set at the end matches every other state and gets
     * the pressed colour.
     */
    public static ColorStateList createRippleColor(ColorStateList colorStateList) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        int[] selectedState = STATE_SELECTED;
        states[0] = selectedState;
        colors[0] = getRippleColorForState(colorStateList, SELECTED_PRESSED_STATE_SET);
        int[] focusedState = STATE_FOCUSED;
        states[1] = focusedState;
        colors[1] = getRippleColorForState(colorStateList, focusedState);
        states[2] = StateSet.NOTHING;
        colors[2] = getRippleColorForState(colorStateList, STATE_PRESSED);
        return new ColorStateList(states, colors);
    }

    /**
     * With a null list the colour is 0 and its doubled alpha stays 0. Example: an alpha of 64
     * becomes 128, while an alpha of 200 would give 400 and is capped at 255; the new alpha is
     * applied through ColorHelper.withAlpha.
     */
    public static int getRippleColorForState(ColorStateList colorStateList, int[] state) {
        int colorForState;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        } else {
            colorForState = 0;
        }
        return ColorHelper.withAlpha(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static ColorStateList ensureOpaqueDefault(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // The pressed lookup falls back to 0, so a list with no matching pressed entry and a
        // transparent default sends no message; the list is returned either way.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
            io.sentry.android.core.f1.l(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }
}
