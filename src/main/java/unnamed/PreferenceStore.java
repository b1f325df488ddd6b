/*
 * Pairs a SharedPreferences instance with an x66 executor. The constructor sets converter to
 * Factory(18) and binds two WebSocketEventListener objects to this store with codes 2 and 3;
 * listener starts null.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public x2a listener;
    public final x66 executor;
    public final SharedPreferences prefs;
    public t54 converter;
    public final WebSocketEventListener changeHandler;
    public final WebSocketEventListener removeHandler;

    public PreferenceStore(x66 executor, SharedPreferences prefs) {
        this.executor = executor;
        this.prefs = prefs;
        this.converter = new Factory(18);
        this.changeHandler = new WebSocketEventListener(this, 2);
        this.removeHandler = new WebSocketEventListener(this, 3);
    }
}
