/*
 * Supplies values built from a Context obtained through a ContextSupplier, choosing the result by
 * kind: kind 0 yields the package name, and any other kind yields a new TransportBackend on every
 * call.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final int kind;
    public final ContextSupplier contextProvider;


    public ContextProvider(ContextSupplier contextSupplier, int kind) {
        this.kind = kind;
        this.contextProvider = contextSupplier;
    }

    @Override
    public final Object get() {
        // The Context is fetched from the supplier on each call, not cached.
        switch (this.kind) {
            case 0:
                String packageName = ((Context) this.contextProvider.get()).getPackageName();
                // A null package name is reported through Preconditions.reportNull and then still
                // returned as null.
                if (packageName == null) {
                    Preconditions.reportNull("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            default:
                Context context = (Context) this.contextProvider.get();
                int version = Integer.valueOf(TransportBackend.DEFAULT_VERSION);
                // Pairs the Context with TransportBackend.DEFAULT_VERSION and a fixed event name.
                return new TransportBackend(context, version, "com.google.android.datatransport.events");
        }
    }
}
