/*
 * Per-sample data for one track, held in parallel arrays indexed by sample number, with lookups
 * for the sample at or before, or at or after, a given time. The constructor checks that the
 * parallel arrays share one length and marks the last sample's flags. Both lookups return a sample
 * index, or -1 when the table is empty or no time qualifies.
 */
package unnamed;

public final class SampleTable {
    public final TrackFormat format;

    public final long[] timestamps;

    public final int[] sizes;

    public final int maximumSize;

    public final long[] timesUs;

    public final int[] flags;

    public final int[] sortedIndices;

    public final boolean isVariableSize;

    public final long durationUs;

    public final int sampleCount;

    public SampleTable(TrackFormat format, long[] timestamps, int[] sizes, int maximumSize, long[] timesUs, int[] flags, int[] sortedIndices, boolean isVariableSize, long durationUs, int sampleCount) {
        super();
        Preconditions2.check(sizes.length == timesUs.length);
        Preconditions2.check(timestamps.length == timesUs.length);
        Preconditions2.check(flags.length == timesUs.length);

        this.format = format;
        this.timestamps = timestamps;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.isVariableSize = isVariableSize;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        // Sets a marker bit on the last sample's flags.
        if (flags.length > 0) {
            int i = flags.length - 1;
            // This writes into the caller's array, which the table keeps, so the caller also sees
            // bit 29 (536870912) set.
            flags[i] = flags[i] | 536870912;
        }
    }

    public final int findFloorIndex(long timeUs) {
        long[] times;
        times = this.timesUs;
        if (times.length <= 0) {
            return -1;
        }
        // When isVariableSize is set, the search runs on timesUs in array order; otherwise it goes
        // through sortedIndices, which must list sample indices in ascending time.
        if (this.isVariableSize) {
            return AudioFormatUtils.searchFloor(times, timeUs, false);
        }
        int[] indices;
        indices = this.sortedIndices;
        int low = 0;
        int high = indices.length - 1;
        int result = -1;
        // With timesUs {0, 20, 10, 20} and sortedIndices {0, 2, 1, 3}, a search for 20 ends with
        // result 3, the last position whose time is at most 20.
        while (low <= high) {
            int mid = (high - low) / 2 + low;
            if (times[indices[mid]] <= timeUs) {
                low = mid + 1;
                result = mid;
            } else {
                high = mid - 1;
            }
        }

        if (result == -1) {
            return -1;
        }

        long found = times[indices[result]];

        if (found == timeUs) {
            // Ties step back to the earliest equal time, here from position 3 to 2, so the example
            // returns sample 1; a search for -1 leaves result at -1.
            while (result > 0 && times[indices[result - 1]] == found) {
                result--;
            }
        }

        return indices[result];
    }

    public final int findCeilIndex(long timeUs) {
        long[] times;
        times = this.timesUs;
        if (times.length <= 0) {
            return -1;
        }
        if (this.isVariableSize) {
            return AudioFormatUtils.searchCeil(times, timeUs, true);
        }
        int[] indices;
        indices = this.sortedIndices;
        int high = indices.length - 1;
        int low = 0;
        int result = -1;

        // Keeps the first position whose time is at least timeUs; for 15 in the example above that
        // is position 2, which returns sample 1.
        while (low <= high) {
            int mid = (high - low) / 2 + low;
            if (times[indices[mid]] >= timeUs) {
                high = mid - 1;
                result = mid;
            } else {
                low = mid + 1;
            }
        }

        if (result == -1) {
            return -1;
        }

        long found = times[indices[result]];

        if (found == timeUs) {
            // Ties step forward to the latest equal time: a search for 20 moves from position 2 to
            // 3 and returns sample 3.
            while (result < indices.length - 1 && times[indices[result + 1]] == found) {
                result++;
            }
        }

        return indices[result];
    }
}
