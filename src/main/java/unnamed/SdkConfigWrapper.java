/*
 * Serializable value pairing an optional SdkConfig with an optional error string, with equality,
 * hashing and text form over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinxSerializable
public final class SdkConfigWrapper {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    public final SdkConfig config;
    public final String error;

    /**
     * Bit 0 of i marks config as present and bit 1 marks error, and a clear bit stores null
     * whatever was passed. For example, i = 2 keeps only the error and i = 3 keeps both.
     */
    public SdkConfigWrapper(int i, SdkConfig sdkConfig, String str) {
        if ((i & 1) == 0) {
            this.config = null;
        } else {
            this.config = sdkConfig;
        }
        if ((i & 2) == 0) {
            this.error = null;
        } else {
            this.error = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SdkConfigWrapper) {
            SdkConfigWrapper sdkConfigWrapper = (SdkConfigWrapper) obj;
            // Intrinsics.areEqual counts two nulls as equal, so two empty wrappers compare equal.
            return Intrinsics.areEqual(this.config, sdkConfigWrapper.config) && Intrinsics.areEqual(this.error, sdkConfigWrapper.error);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        SdkConfig sdkConfig = this.config;
        int hashCode = sdkConfig == null ? 0 : sdkConfig.hashCode();
        String str = this.error;
        // A null field contributes 0, so a wrapper with both fields null hashes to 0.
        return ((hashCode * 31) + (str != null ? str.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "SdkConfigWrapper(config=" + this.config + ", error=" + this.error + ")";
    }
}
