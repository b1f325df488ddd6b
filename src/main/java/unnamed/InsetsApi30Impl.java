/*
 * Adapts platform WindowInsets for API 30 and later. Compat type masks are translated to platform
 * types for each query, and platform Insets results are converted back into compat insets.
 * CONSUMED_INSETS is one shared wrapper built from Preconditions3.consumedInsets() with no view.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30Impl extends WindowInsetsWrapper {

    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toCompat(Preconditions3.consumedInsets(), null);

    public InsetsApi30Impl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat getInsets(int typeMask) {
        return InsetsCompat.fromInsets(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        return InsetsCompat.fromInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public void setRootView(View view) {
    }

    /**
     * Visibility is answered directly by the platform insets for the translated type mask.
     */
    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
