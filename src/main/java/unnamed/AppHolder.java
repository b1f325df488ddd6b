package unnamed;

import android.content.Context;

/**
 * The app context as the remote config manager holds it, to read the bundled fallback values.
 */
public final class AppHolder {
    public final Context context;

    public AppHolder(Context context) {
        this.context = context;
    }
}
