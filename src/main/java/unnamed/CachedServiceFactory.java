/*
 * Creates at most one TransportBackend per name and reuses it on later calls. The factory comes
 * from a registry built from the Context. Each backend is created with params drawn from the
 * shared BackendContext plus the requested name.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CachedServiceFactory implements BackendProvider {
    public final HashMap instances = new HashMap();
    public final RemoteConfigLoaderLibraryRoles registry;
    public final BackendContext dependencies;

    public CachedServiceFactory(Context context, BackendContext backendContext) {
        this.registry = new RemoteConfigLoaderLibraryRoles(context);
        this.dependencies = backendContext;
    }

    @Override // unnamed.BackendProvider
    public final TransportBackend get(String str) {
        // The whole lookup-create-store sequence holds this object's lock. Two threads asking for
        // the same name cannot both create a backend.
        synchronized (this) {
            if (this.instances.containsKey(str)) {
                return (TransportBackend) this.instances.get(str);
            }
            BackendFactory factory = this.registry.getFactory(str);
            if (factory == null) {
                // An unknown name returns null and is not stored, so every later call repeats the
                // registry lookup.
                return null;
            }
            BackendContext backendContext = this.dependencies;
            BackendCreationParams params = new BackendCreationParams((Context) backendContext.context, (TimeSource) backendContext.wallClock, (TimeSource) backendContext.uptimeClock, str);
            TransportBackend backend = factory.create(params);
            this.instances.put(str, backend);
            return backend;
        }
    }
}
