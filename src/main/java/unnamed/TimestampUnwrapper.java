/*
 * Turns incoming timestamps into a continuous timeline that begins at a chosen start value. The
 * first set timestamp after a reset fixes an offset that maps it to the start, and every later
 * timestamp gets the same offset. unwrapRounded and unwrapCeiling first move a raw value into the
 * right 2^33 wrap, relative to the last seen value, and then rescale it and unwrap it. Every
 * method is synchronized on the instance, and unwrap calls notifyAll once the offset is fixed,
 * waking any thread waiting on this object.
 */
package unnamed;

import java.math.RoundingMode;

// -9223372036854775807L marks an unset time. A start of Long.MAX_VALUE - 1 means the
// start is taken from the calling thread's value. 8589934592 (2^33) is the wrap period
// of 90 kHz timestamps.
public final class TimestampUnwrapper {
    public long startTimestamp;
    /**
     * Unset until the first timestamp after a reset, then fixed; adding it to an input gives the
     * output.
     */
    public long timestampOffset;
    /**
     * The raw input of the most recent unwrap call, not the shifted output; the wrap-choosing
     * methods compare against it.
     */
    public long lastTimestamp;
    public final ThreadLocal threadLocalValue;

    public TimestampUnwrapper(long startTimestamp) {
        this.threadLocalValue = new ThreadLocal();
        reset(startTimestamp);
    }

    public final synchronized long unwrap(long timestamp) {
        boolean hasOffset;
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffset != -9223372036854775807L) {
            hasOffset = true;
        } else {
            hasOffset = false;
        }
        if (!hasOffset) {
            long start = this.startTimestamp;
            // If this thread never stored a value, get returns null and the getClass call throws
            // NullPointerException.
            if (start == 9223372036854775806L) {
                Object obj = this.threadLocalValue.get();
                obj.getClass();
                start = ((Long) obj).longValue();
            }
            // Example: a start of 0 and a first timestamp of 500 give an offset of -500, so 500
            // maps to 0 and 700 maps to 200.
            this.timestampOffset = start - timestamp;
            notifyAll();
        }
        this.lastTimestamp = timestamp;
        return timestamp + this.timestampOffset;
    }

    public final synchronized long unwrapRounded(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // With no earlier timestamp there is nothing to compare against, so the value is used as
        // given.
        if (this.lastTimestamp != -9223372036854775807L) {
            // Pick the wrap of the 90 kHz value that lies closest to the last timestamp.
            long lastPts = AudioFormatUtils.scaleValue(this.lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding half a period (2^32) before dividing rounds to the nearest wrap. Example:
            // lastPts 8589934000 and timestamp 100 give wrapCount 1, with candidates 100 and
            // 8589934692; the second is 692 away, so it is chosen.
            long wrapCount = (lastPts + 4294967296L) / 8589934592L;
            long previousCandidate = ((wrapCount - 1) * 8589934592L) + timestamp;
            long candidate = (wrapCount * 8589934592L) + timestamp;
            if (Math.abs(previousCandidate - lastPts) < Math.abs(candidate - lastPts)) {
                candidate = previousCandidate;
            }
            timestamp = candidate;
        }
        return unwrap(AudioFormatUtils.scaleValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long unwrapCeiling(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastTimestamp != -9223372036854775807L) {
            // Pick the first wrap of the 90 kHz value that is not below the last timestamp.
            long lastPts = AudioFormatUtils.scaleValue(this.lastTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // Example: lastPts 100 gives wrapCount 0; timestamp 200 stays 200, while timestamp 50
            // falls below 100 and becomes 8589934642.
            long wrapCount = lastPts / 8589934592L;
            long sameWrap = (wrapCount * 8589934592L) + timestamp;
            long nextWrap = ((wrapCount + 1) * 8589934592L) + timestamp;
            if (sameWrap >= lastPts) {
                nextWrap = sameWrap;
            }
            timestamp = nextWrap;
        }
        return unwrap(AudioFormatUtils.scaleValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getStartTimestamp() {
        long start;
        start = this.startTimestamp;
        // Both special start markers are reported as unset, since neither is an actual start time.
        if (start == Long.MAX_VALUE || start == 9223372036854775806L) {
            start = -9223372036854775807L;
        }
        return start;
    }

    public final synchronized void reset(long startTimestamp) {
        long offset;
        this.startTimestamp = startTimestamp;
        // A start of Long.MAX_VALUE fixes the offset at 0 right away, so timestamps pass through
        // unchanged; any other start leaves the offset unset until the next unwrap.
        if (startTimestamp == Long.MAX_VALUE) {
            offset = 0;
        } else {
            offset = -9223372036854775807L;
        }
        this.timestampOffset = offset;
        this.lastTimestamp = -9223372036854775807L;
    }
}
