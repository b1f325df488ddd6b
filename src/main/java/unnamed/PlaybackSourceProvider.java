/*
 * Factory that, on each get, takes a value from its InstanceProvider and wraps it in one of two
 * types chosen by kind.
 */
package unnamed;

public final class PlaybackSourceProvider implements ProviderFactory {
    // Selects which of the two instances this factory builds.
    public final int kind;
    public final InstanceProvider provider;

    public PlaybackSourceProvider(InstanceProvider instanceProvider, int i) {
        this.kind = i;
        this.provider = instanceProvider;
    }

    @Override // unnamed.ProviderFactory
    public final Object get() {
        InstanceProvider instanceProvider = this.provider;
        switch (this.kind) {
            case 0:
                return new SessionDataSerializer((SessionDataStore) instanceProvider.get());
            // Any kind other than 0 builds a StateActionsHandler. The provider's value is cast to
            // StateActions, so a value of another type throws ClassCastException.
            default:
                return new StateActionsHandler((StateActions) instanceProvider.get());
        }
    }
}
