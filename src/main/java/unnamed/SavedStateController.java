/*
 * Holds a Bundle, a LinkedHashMap of providers and restore flags for a gg9 owner; performRestore
 * attaches once, and only while the owner's lifecycle is still INITIALIZED, running the restore
 * callback and registering an x24 observer.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {

    public boolean allowRestore;
    public boolean attached;
    public boolean consumed;
    public final n96 registry;
    public final e49 restoreCallback;
    public Bundle savedState;
    public final gg9 owner;
    public final LinkedHashMap providers;

    public SavedStateController(gg9 owner, e49 restoreCallback) {
        this.owner = owner;
        this.restoreCallback = restoreCallback;
        this.registry = new n96();
        this.providers = new LinkedHashMap();
        this.allowRestore = true;
    }

    public final void performRestore() {
        dx5 owner = this.owner;
        // Any later lifecycle state is reported through v10.k and leaves nothing attached.
        if (owner.getLifecycle().b() != yw5.INITIALIZED) {
            v10.k("Restarter must be created only during owner's initialization stage");
            return;
        }
        // attached guards against a second attach; the callback runs before the observer is added.
        if (!this.attached) {
            this.restoreCallback.invoke();
            owner.getLifecycle().a(new x24(this, 2));
            this.attached = true;
        } else {
            v10.k("SavedStateRegistry was already attached.");
        }
    }
}
