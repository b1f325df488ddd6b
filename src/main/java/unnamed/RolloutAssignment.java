/*
 * Value object for one rollout assignment: rollout id, variant id, parameter key, parameter value
 * and template version. equals, hashCode and toString all cover the same five fields. equals and
 * hashCode call methods on the four strings directly, so a null string among them makes them throw
 * NullPointerException.
 */
package unnamed;

public final class RolloutAssignment extends Rollout {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Rollout)) {
            return false;
        }
        RolloutAssignment other = (RolloutAssignment) obj;
        // All five fields must match; the strings are compared by content and the template version
        // as a primitive long.
        return this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion;
    }

    @Override
    public final int hashCode() {
        // Each string hash is XORed in and then multiplied by 1000003, so field order affects the
        // result and swapping two values gives a different hash.
        int hash = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // The long version is folded into an int by XORing its high and low 32 bits, the same
        // folding Long.hashCode uses.
        return ((int) (version ^ (version >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return ErrorLogger.appendAndBuild(sb, this.templateVersion, "}");
    }
}
