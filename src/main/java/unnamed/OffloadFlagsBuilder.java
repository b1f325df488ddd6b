/*
 * Mutable holder of offload flags that builds an OffloadAttributes from itself; build() rejects
 * either secondary flag set while formatSupported is false.
 */
package unnamed;

public final class OffloadFlagsBuilder {
    public boolean formatSupported;
    public int encoding = 0;
    public boolean secondaryGapless;
    public boolean secondarySpatialized;

    public OffloadFlagsBuilder() {
    }

    public OffloadFlagsBuilder(int i) {
    }

    public OffloadAttributes build() {
        // Passes when the format is supported, or when neither secondary flag is set.
        if (this.formatSupported || (!this.secondaryGapless && !this.secondarySpatialized)) {
            return new OffloadAttributes(this);
        }
        CoroutineErrors.throwIllegalState("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        return null;
    }
}
