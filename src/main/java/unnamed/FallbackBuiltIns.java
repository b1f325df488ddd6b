/*
 * Provides one shared instance, FALLBACK, created once in the static initializer with its own t46
 * labelled "FallbackBuiltIns".
 */
package unnamed;

public final class FallbackBuiltIns extends eq5 {

    public static final FallbackBuiltIns FALLBACK;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new t46("FallbackBuiltIns"));
        // c(true) runs before the instance is published in FALLBACK.
        fallbackBuiltIns.c(true);
        FALLBACK = fallbackBuiltIns;
    }

    @Override
    public final hv7 p() {
        return wl3.b0;
    }

    public FallbackBuiltIns(t46 storageManager) {
        super(storageManager);
    }
}
