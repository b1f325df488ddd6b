/*
 * Immutable settings: a nullability spec, optional config data, and strict and optional flags.
 * DEFAULT has a null spec, null data and both flags false; the two-argument constructor leaves
 * data null and optional false.
 */
package unnamed;

public final class ModuleConfig {
    public static final ModuleConfig DEFAULT = new ModuleConfig((NullabilityLevel) null, false);
    public final ConfigData config;
    public final NullabilityLevel spec;
    public final boolean strict;
    public final boolean optional;

    public ModuleConfig(NullabilityLevel spec, ConfigData config, boolean strict, boolean optional) {
        this.spec = spec;
        this.config = config;
        this.strict = strict;
        this.optional = optional;
    }

    public ModuleConfig(NullabilityLevel spec, boolean strict) {
        this(spec, null, strict, false);
    }
}
