/*
 * Holds min, max and duration bounds, a timestamp buffer of size 10, the last sample time, and a
 * has-sample flag that starts false.
 */
package unnamed;

public final class TimestampTracker2 {
    /**
     * All three bounds are -9223372036854775807, which is Long.MIN_VALUE + 1. lastSampleTime
     * starts at the same value.
     */
    public static final TimestampTracker2 UNSET = new TimestampTracker2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long minTimeUs;
    public final long maxTimeUs;
    public final long durationUs;
    public final TimestampBuffer sampleBuffer;
    public long lastSampleTime;
    public boolean hasSample;

    public TimestampTracker2(long minTimeUs, long maxTimeUs, long durationUs) {
        this.minTimeUs = minTimeUs;
        this.maxTimeUs = maxTimeUs;
        this.durationUs = durationUs;
        this.sampleBuffer = new TimestampBuffer(10, false);
        this.lastSampleTime = -9223372036854775807L;
    }
}
