/*
 * Loads the realm-jni native library through ProxyState, guarded by a synchronized static flag so
 * that later calls skip the load.
 */
package unnamed;

import android.content.Context;

public abstract class RealmLoader {
    private static final String CORE = "realm-jni";

    public static boolean loaded = false;

    public static synchronized void initialize(Context context) {
        if (!loaded) {
            ProxyState prov = new ProxyState(13);
            if (context != null) {
                ProxyState.log("Beginning load of %s...", CORE);
                prov.load(context, "10.19.0");
                // The flag is set only after load returns, so a load that throws is tried again on
                // the next call.
                loaded = true;
            } else {
                throw new IllegalArgumentException("Given context is null");
            }
        }
    }
}
