/*
 * Pairs a chronology with a config collection; copying onto another chronology builds a new
 * instance that keeps the same config object.
 */
package unnamed;

public final class ConfigContext
extends ForwardingChronology {
    public final ItemCollection3 config;

    public ConfigContext(KotlinTypeImpl chronology, ItemCollection3 object) {
        super(chronology);
        this.config = object;
    }

    @Override
    public final ContextNode copyWithContext(KotlinTypeImpl chronology) {
        return new ConfigContext(chronology, this.config);
    }

    @Override
    public final ItemCollection3 getConfig() {
        return this.config;
    }
}
