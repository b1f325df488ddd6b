/*
 * Answers inset queries straight from the platform WindowInsets. It converts each compat type mask
 * with InsetsType.toPlatformType and wraps the result with InsetsCompat.fromInsets.
 * copyRootViewBounds does nothing here.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends WindowInsetsCompatBase {

    /**
     * Shared instance built once in the static initializer from Preconditions3.emptyInsets() and a
     * null second argument.
     */
    public static final WindowInsetsCompat CONSUMED;
    static {
        CONSUMED = WindowInsetsCompat.of(Preconditions3.emptyInsets(), null);
    }

    public WindowInsetsCompatImpl30(WindowInsetsCompat host,
                            WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public InsetsCompat getInsets(int typeMask) {
        return InsetsCompat.fromInsets(windowInsets.getInsets(
                InsetsType.toPlatformType(typeMask)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this reports insets even for bars that are currently hidden.
        return InsetsCompat.fromInsets(windowInsets.getInsetsIgnoringVisibility(
                InsetsType.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return windowInsets.isVisible(InsetsType.toPlatformType(typeMask));
    }

    @Override
    public final void copyRootViewBounds(View rootView) {
    }
}
