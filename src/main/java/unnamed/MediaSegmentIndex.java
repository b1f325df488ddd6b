/*
 * Maps between segment numbers and media times for a segmented stream, either from an explicit
 * list of per-segment entries in segmentTimes or from one fixed segment duration.
 * findSegmentNumber turns a time into a number, getSegmentTimeUs and getSegmentDurationUs go the
 * other way, and getStartNumber and getSegmentNumber build on them. Each relies on the subclass's
 * getSegmentCount, where -1 means no known count.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class MediaSegmentIndex extends zl9 {
    public final long firstSegmentNumber;
    public final long firstSegmentTimeUs;
    public final long lastSegmentNumber;
    public final long segmentDurationUs;
    public final List segmentTimes;
    public final long timeShift;

    public MediaSegmentIndex(el8 rangedUri, long scale, long offset, long firstSegmentNumber, long segmentDurationUs, List segmentTimes, long timeShift, long firstSegmentTimeUs, long lastSegmentNumber) {
        super(rangedUri, scale, offset);
        this.firstSegmentNumber = firstSegmentNumber;
        this.segmentDurationUs = segmentDurationUs;
        this.segmentTimes = segmentTimes;
        this.timeShift = timeShift;
        this.firstSegmentTimeUs = firstSegmentTimeUs;
        this.lastSegmentNumber = lastSegmentNumber;
    }

    public abstract long getSegmentCount(long periodDurationUs);

    /**
     * A known count is returned as is; only with a count of -1 is a number derived from
     * playbackPositionUs, lastSegmentNumber, timeShift and the start number, then narrowed to int.
     */
    public final long getSegmentNumber(long indexStartOffsetUs, long playbackPositionUs) {
        long segmentCount = getSegmentCount(indexStartOffsetUs);
        if (segmentCount != -1L) {
            return segmentCount;
        }
        return (int) (findSegmentNumber(playbackPositionUs - this.lastSegmentNumber + this.timeShift, indexStartOffsetUs)
                - getStartNumber(indexStartOffsetUs, playbackPositionUs));
    }

    public abstract el8 getSegmentUrl(a29 representation, long segmentIndex);

    /**
     * Only an index with no known count and a firstSegmentTimeUs other than -9223372036854775807
     * moves past firstSegmentNumber, and then never below it.
     */
    public final long getStartNumber(long windowDurationUs, long periodDurationUs) {
        long segmentCount = getSegmentCount(windowDurationUs);
        long firstSegmentNumber = this.firstSegmentNumber;
        if (segmentCount == -1L) {
            long firstSegmentTimeUs = this.firstSegmentTimeUs;
            if (firstSegmentTimeUs != -9223372036854775807L) {
                return Math.max(firstSegmentNumber,
                        findSegmentNumber(periodDurationUs - this.lastSegmentNumber - firstSegmentTimeUs, windowDurationUs));
            }
        }
        return firstSegmentNumber;
    }

    public final long findSegmentNumber(long timeUs, long periodDurationUs) {
        long segmentCount = getSegmentCount(periodDurationUs);
        long firstSegmentNumber = this.firstSegmentNumber;
        // A count of 0 skips both lookups and returns firstSegmentNumber.
        if (segmentCount != 0L) {
            if (this.segmentTimes != null) {
                // binary search over the explicit segment start times
                long high = segmentCount + firstSegmentNumber - 1L;
                long low = firstSegmentNumber;
                // Exact start-time match returns that number; otherwise the loop ends with high
                // one below low, at the last segment starting before timeUs. Example: numbers 5 to
                // 7 starting at 0, 10, 20 and timeUs 15: mid 6 (10 < 15) sets low 7; mid 7 (20 >
                // 15) sets high 6; returns 6. A time before the first start returns
                // firstSegmentNumber.
                while (low <= high) {
                    long mid = (high - low) / 2L + low;
                    long midTimeUs = getSegmentTimeUs(mid);
                    if (midTimeUs < timeUs) {
                        low = mid + 1L;
                        continue;
                    }
                    if (midTimeUs <= timeUs) {
                        return mid;
                    }
                    high = mid - 1L;
                }
                if (low == firstSegmentNumber) {
                    return low;
                }
                return high;
            }
            // Divides timeUs by the fixed duration scaled by 1,000,000 / b, then adds
            // firstSegmentNumber; a known count caps the result at the last segment. Example:
            // duration 2 with b of 1 gives 2,000,000, so timeUs 5,000,000 maps to
            // firstSegmentNumber + 2.
            long segmentNumber = timeUs / (this.segmentDurationUs * 1000000L / this.b) + firstSegmentNumber;
            if (segmentNumber >= firstSegmentNumber) {
                if (segmentCount == -1L) {
                    return segmentNumber;
                }
                return Math.min(segmentNumber, firstSegmentNumber + segmentCount - 1L);
            }
        }
        return firstSegmentNumber;
    }

    /**
     * Explicit entries give each segment's own length; otherwise every segment has the fixed
     * duration except the last of a known count, which takes whatever remains of periodDurationUs
     * after its start.
     */
    public final long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
        long timescale = this.b;
        long firstSegmentNumber = this.firstSegmentNumber;
        List list = this.segmentTimes;
        if (list != null) {
            return ((xl9) list.get((int) (segmentNum - firstSegmentNumber))).b * 1000000L / timescale;
        }
        long segmentCount = getSegmentCount(periodDurationUs);
        if (segmentCount != -1L && segmentNum == firstSegmentNumber + segmentCount - 1L) {
            return periodDurationUs - getSegmentTimeUs(segmentNum);
        }
        return this.segmentDurationUs * 1000000L / timescale;
    }

    public final long getSegmentTimeUs(long segmentNum) {
        List list = this.segmentTimes;
        long firstSegmentNumber = this.firstSegmentNumber;
        // Explicit entries give their stored start minus c; otherwise the start is the segment's
        // offset from firstSegmentNumber times the fixed duration. The result is then passed to
        // pnb.V with 1,000,000, b and RoundingMode.DOWN.
        long time = list != null ? ((xl9) list.get((int) (segmentNum - firstSegmentNumber))).a - this.c : (segmentNum - firstSegmentNumber) * this.segmentDurationUs;
        String info = pnb.a;
        RoundingMode mode = RoundingMode.DOWN;
        return pnb.V(time, 1000000L, this.b, mode);
    }

    public boolean isExplicit() {
        return this.segmentTimes != null;
    }
}
