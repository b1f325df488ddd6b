/*
 * Smooth scroller whose speed per pixel shrinks as screen density grows.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DpiSmoothScroller extends BaseSmoothScroller {
    public DpiSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 100 / 400 = 0.25, and at 160 dpi it gives 0.625.
        return 100.0F / displayMetrics.densityDpi;
    }
}
