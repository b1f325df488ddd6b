/*
 * Measures whether timestamps fed to addSample arrive at a steady interval. The gap between the
 * first two samples becomes the base interval, and each later gap is checked against it. A 15-slot
 * ring of flags marks which recent slots held an out-of-range gap.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimingTracker {
    public long baseInterval;
    public long lastTime;
    public long sampleCount;
    public long stableCount;
    public long stableSum;
    public long startTime;
    public int unstableCount;
    public final boolean[] unstableFlags = new boolean[15];

    /**
     * Needs more than 15 samples and no slot still flagged unstable.
     */
    public final boolean isStable() {
        return this.sampleCount > 15 && this.unstableCount == 0;
    }

    public final void addSample(long now) {
        if (this.sampleCount == 0) {
            this.startTime = now;
        } else {
            long j = this.sampleCount;
            if (j == 1) {
                long firstInterval = now - this.startTime;
                this.baseInterval = firstInterval;
                this.stableCount = 1;
                this.stableSum = firstInterval;
            } else {
                long intervalNs = now - this.lastTime;
                int index = (int) (j % 15);
                // For example, with a base of 16,666,666 and a gap of 18,000,000 the delta is
                // 1,333,334, so the slot is flagged.
                long delta = Math.abs(intervalNs - this.baseInterval);
                boolean[] flags = this.unstableFlags;
                // Intervals within 1 ms of the base interval count as stable.
                if (delta <= 1000000) {
                    this.stableCount++;
                    this.stableSum += intervalNs;
                    // A stable gap clears its slot, so an old unstable flag drops out once its
                    // slot comes round again 15 samples later.
                    if (flags[index]) {
                        flags[index] = false;
                        this.unstableCount--;
                    }
                } else if (!flags[index]) {
                    flags[index] = true;
                    this.unstableCount++;
                }
            }
        }
        this.sampleCount++;
        this.lastTime = now;
    }

    public final void reset() {
        // baseInterval, lastTime and startTime are left as they are; the next two samples
        // overwrite them.
        this.sampleCount = 0;
        this.stableCount = 0;
        this.stableSum = 0;
        this.unstableCount = 0;
        Arrays.fill(this.unstableFlags, false);
    }
}
