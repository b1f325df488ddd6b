/*
 * Keeps a handler and a providers map that starts empty. The context passed to the constructor is
 * not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ProviderRegistry2 {
    public final HashMap providers = new HashMap<>();
    public final ValueSupplier2 handler;

    public ProviderRegistry2(Context context, ValueSupplier2 handler) {
        this.handler = handler;
    }
}
