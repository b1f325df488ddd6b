/*
 * Describes how far a seek may land from the requested position, given as non-negative tolerances
 * before and after it. resolveSyncPosition uses them to pick between two candidate sync points.
 * equals and hashCode compare both tolerances.
 */
package unnamed;

public final class SeekParameters {
    public static final SeekParameters DEFAULT;
    public static final SeekParameters EXACT = new SeekParameters(0L, 0L);
    public static final SeekParameters PREVIOUS_SYNC;
    public final long toleranceAfter;
    public final long toleranceBefore;

    static {
        // These two instances are built and discarded; only EXACT and PREVIOUS_SYNC are kept, and
        // DEFAULT aliases EXACT.
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        DEFAULT = EXACT;
    }

    /**
     * Both tolerances must be zero or more, as checked through Checks.checkArgument.
     */
    public SeekParameters(long j, long j2) {
        Checks.checkArgument(j >= 0);
        Checks.checkArgument(j2 >= 0);
        this.toleranceBefore = j;
        this.toleranceAfter = j2;
    }

    /**
     * Takes the requested position j and two candidate sync positions j2 and j3, and checks them
     * against the window [j - before, j + after].
     */
    public final long resolveSyncPosition(long j, long j2, long j3) {
        long j4 = this.toleranceBefore;
        long j5 = this.toleranceAfter;
        // Zero tolerance in both directions means no snapping, so the requested position is
        // returned as is.
        if (j4 == 0 && j5 == 0) {
            return j;
        }
        String str = AudioFormatUtils.DEVICE_INFO;
        long j6 = j - j4;
        // Saturate the subtraction on overflow
        long j7 = ((j ^ j4) >= 0) | ((j ^ j6) >= 0) ? j6 : Long.MAX_VALUE + ((j6 >>> 63) ^ 1);
        if (j7 == Long.MIN_VALUE && j6 != Long.MIN_VALUE) {
            j7 = Long.MIN_VALUE;
        } else if (j7 == Long.MAX_VALUE && j6 != Long.MAX_VALUE) {
            j7 = Long.MIN_VALUE;
        }
        // The upper bound saturates as well, so PREVIOUS_SYNC's MAX before-tolerance still gives a
        // usable window.
        long j8 = AudioFormatUtils.saturatedAdd(j, j5);
        boolean z = j7 <= j2 && j2 <= j8;
        boolean z2 = j7 <= j3 && j3 <= j8;
        // Both inside picks the nearer one, with ties going to j2; only one inside picks it;
        // neither picks the window's lower bound. Example: j=100, before=30, after=0, j2=80,
        // j3=120 gives 80.
        return (z && z2) ? Math.abs(j2 - j) <= Math.abs(j3 - j) ? j2 : j3 : z ? j2 : z2 ? j3 : j7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekParameters.class != obj.getClass()) {
            return false;
        }
        SeekParameters seekParameters = (SeekParameters) obj;
        return this.toleranceBefore == seekParameters.toleranceBefore && this.toleranceAfter == seekParameters.toleranceAfter;
    }

    public final int hashCode() {
        // Each tolerance is cut to its low 32 bits before mixing, so equal objects always hash
        // equally.
        return (((int) this.toleranceBefore) * 31) + ((int) this.toleranceAfter);
    }
}
