/*
 * Holds one Android Context, set once in the constructor, never reassigned.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
