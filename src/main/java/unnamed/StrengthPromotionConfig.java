/*
 * Immutable value made of a close count, a last closed time and a ban flag, with equals, hashCode
 * and toString over all three fields.
 */
package unnamed;

public final class StrengthPromotionConfig {
    public final int closeCount;
    public final boolean isBanned;
    public final long lastClosedTime;

    /**
     * Parameters run closeCount, lastClosedTime, isBanned, while equals, hashCode and toString
     * take closeCount, isBanned, lastClosedTime.
     */
    public StrengthPromotionConfig(int closeCount, long lastClosedTime, boolean isBanned) {
        this.isBanned = isBanned;
        this.lastClosedTime = lastClosedTime;
        this.closeCount = closeCount;
    }

    /**
     * Two configs are equal only when all three fields match exactly, so a different
     * lastClosedTime alone makes them unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrengthPromotionConfig)) {
            return false;
        }
        StrengthPromotionConfig that = (StrengthPromotionConfig) obj;
        return this.closeCount == that.closeCount
                && this.isBanned == that.isBanned
                && this.lastClosedTime == that.lastClosedTime;
    }

    /**
     * Example: closeCount 2, isBanned false and lastClosedTime 0 give (2*31 + 1237)*31 + 0 =
     * 40269, since Boolean.hashCode(false) is 1237 and Long.hashCode(0) is 0.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.closeCount);
        result = result * 31 + Boolean.hashCode(this.isBanned);
        result = result * 31 + Long.hashCode(this.lastClosedTime);
        return result;
    }

    /**
     * Example output: StrengthPromotionConfig(closeCount=2, isBanned=false, lastClosedTime=0).
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("StrengthPromotionConfig(");
        builder.append("closeCount=");
        builder.append(this.closeCount);
        builder.append(", isBanned=");
        builder.append(this.isBanned);
        builder.append(", lastClosedTime=");
        builder.append(this.lastClosedTime);
        builder.append(")");
        return builder.toString();
    }
}
