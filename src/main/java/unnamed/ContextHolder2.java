package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    /**
     * Keeps a strong reference to the given context for the holder's whole life.
     */
    public ContextHolder2(Context context) {
        this.context = context;
    }
}
