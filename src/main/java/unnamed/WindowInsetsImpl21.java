/*
 * Adapts a platform WindowInsets to the compat insets API and hands consume and consumed checks to
 * the platform object. Each consume call wraps the platform's result in a new WindowInsetsCompat
 * with no view. Stable insets are cached.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.WindowInsets;

public class WindowInsetsImpl21 extends WindowInsetsCompatImpl {

    public InsetsCompat cachedStableInsets;

    public WindowInsetsImpl21(WindowInsetsCompat parent, WindowInsets insets) {
        super(parent, insets);
        // The cache starts empty, so the first getStableInsets reads from the platform insets.
        cachedStableInsets = null;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeSystemWindowInsets(), null);
    }

    /**
     * @return The insets.
     */
    @Override
    public final InsetsCompat getStableInsets() {
        // The cache is built once from the four platform edge values and reused until
        // setStableInsets replaces it.
        if (cachedStableInsets == null) {
            WindowInsets insets = platformInsets;
            cachedStableInsets = InsetsCompat.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsCompat insets) {
        // Any value replaces the cache, and null makes the next getStableInsets rebuild it from
        // the platform insets.
        this.cachedStableInsets = insets;
    }
}
