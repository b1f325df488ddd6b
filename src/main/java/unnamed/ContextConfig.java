/*
 * Settings built from a Context: the application context is kept instead of the given one, style
 * starts at DEFAULT, and radius is fixed at 8.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
    public ConfigSettings settings;
    public final Context appContext;
    public ConfigStyle style;
    public DirectPlaybackSpec placement;
    public final float radius;

    public ContextConfig(Context context) {
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.style = ConfigStyle.DEFAULT;
        // placement gets FALLBACK only when there is no context; with a context it stays null
        // until set.
        if (context == null) {
            this.placement = DirectPlaybackSpec.FALLBACK;
        }
        this.radius = 8.0f;
    }
}
