package unnamed;

public final class StrengthPromotionConfig {
    public final int closeCount;
    public final boolean isBanned;
    public final long lastClosedTime;

    /**
     * The parameter order differs from the field order. With int values for both numbers, swapping
     * closeCount and lastClosedTime still compiles.
     */
    public StrengthPromotionConfig(int closeCount, long lastClosedTime, boolean isBanned) {
        this.isBanned = isBanned;
        this.lastClosedTime = lastClosedTime;
        this.closeCount = closeCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StrengthPromotionConfig) {
            StrengthPromotionConfig strengthPromotionConfig = (StrengthPromotionConfig) obj;
            if (this.isBanned != strengthPromotionConfig.isBanned) {
                return false;
            }
            if (this.lastClosedTime != strengthPromotionConfig.lastClosedTime) {
                return false;
            }
            return this.closeCount == strengthPromotionConfig.closeCount;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isBanned);
        long j = this.lastClosedTime;
        // Folds isBanned, then lastClosedTime, then adds closeCount. These are the same three
        // fields equals compares.
        return Integer.hashCode(this.closeCount) + HashHelper2.hashWith(hashCode * 31, 31, j);
    }

    public final String toString() {
        return "StrengthPromotionConfig(isBanned=" + this.isBanned + ", lastClosedTime=" + this.lastClosedTime + ", closeCount=" + this.closeCount + ')';
    }
}
