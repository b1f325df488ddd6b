/*
 * Defines an abstract sequence of windows, each spanning a contiguous range of periods, with
 * subclasses supplying counts, lookups and uids. Shared logic here maps a window position to a
 * period uid and offset, steps between windows and periods under three modes, and implements value
 * equality and hashing over every window and period. The shared code reads results back from the
 * Window2 and Period objects it passes in, so these act as reusable scratch buffers that each
 * lookup overwrites.
 */
package unnamed;


import android.util.Pair;

public abstract class Timeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        AudioFormatUtils.validateRepeatMode(0);
        AudioFormatUtils.validateRepeatMode(1);
        AudioFormatUtils.validateRepeatMode(2);
    }

    public abstract int getIndexOfPeriod(Object obj);

    public abstract Period getPeriod(int i, Period period, boolean z);

    public abstract int getPeriodCount();

    public Period getPeriodByUid(Object obj, Period period) {
        // The default needs getIndexOfPeriod to return a valid index for the uid; subclasses may
        // override it with a direct lookup.
        return getPeriod(getIndexOfPeriod(obj), period, true);
    }

    public final Pair getPeriodPosition(Window2 window2, Period period, int i, long j) {
        Pair pair = getPeriodPositionUs(window2, period, i, j, 0L);
        // Unlike getPeriodPositionUs, this variant requires a result: a null pair throws
        // NullPointerException here.
        pair.getClass();
        return pair;
    }

    public final Pair getPeriodPositionUs(Window2 window2, Period period, int i, long j, long j2) {
        long jMin;
        Preconditions2.checkIndex(i, getWindowCount());
        getWindow(i, window2, j2);
        // This sentinel means no position was given, so the window's default position is used; if
        // that is also the sentinel, null is returned.
        if (j == -9223372036854775807L) {
            long j3 = window2.defaultPositionUs;
            if (j3 == -9223372036854775807L) {
                return null;
            }
            j = j3;
        }
        int i2 = window2.firstPeriodIndex;
        getPeriod(i2, period, false);
        // Walks forward from the window's first period while the next period starts at or before
        // j, stopping early on an exact start match. With period starts 0, 5000 and 12000 and a j
        // of 7000, it settles on the second period.
        while (i2 < window2.lastPeriodIndex && period.positionInWindowUs != j) {
            int i3 = i2 + 1;
            if (getPeriod(i3, period, false).positionInWindowUs > j) {
                break;
            }
            i2 = i3;
        }
        // Fetched again with the flag set to true before the uid is read, since the scan fetched
        // periods with false.
        getPeriod(i2, period, true);
        long j4 = j - period.positionInWindowUs;
        long j5 = period.durationUs;
        if (j5 != -9223372036854775807L) {
            // The offset is clamped into the period: at most its duration minus one when the
            // duration is known, and never below zero. Continuing the example, 7000 minus 5000
            // gives an offset of 2000.
            j4 = Math.min(j4, j5 - 1);
        }
        jMin = Math.max(0L, j4);
        Object obj = period.uid;
        obj.getClass();
        return Pair.create(obj, Long.valueOf(jMin));
    }

    public abstract Object getUidOfPeriod(int i);

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final void populateWindow(int i, Window2 window2) {
        getWindow(i, window2, 0L);
    }

    public abstract Window2 getWindow(int i, Window2 window2, long j);

    /**
     * The flag is ignored here; both ends are -1 for an empty timeline.
     */
    public int getFirstWindowIndex(boolean z) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public int getLastWindowIndex(boolean z) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public final int getNextPeriodIndex(int i, Period period, Window2 window2, int i2, boolean z) {
        // Within a window the next period is simply the index plus one. After a window's last
        // period it moves to the first period of the next window chosen by the mode, or gives -1
        // when there is none.
        int i3 = getPeriod(i, period, false).windowIndex;
        if (getWindow(i3, window2, 0L).lastPeriodIndex != i) {
            return i + 1;
        }
        int nextWindowIndex = getNextWindowIndex(i3, i2, z);
        if (nextWindowIndex == -1) {
            return -1;
        }
        return getWindow(nextWindowIndex, window2, 0L).firstPeriodIndex;
    }

    public int getNextWindowIndex(int i, int i2, boolean z) {
        // Mode 0 gives -1 after the last window, mode 1 repeats the same window, and mode 2 wraps
        // from the last window to the first. Any other mode calls Preconditions4.fail and returns
        // 0 if that call returns.
        if (i2 == 0) {
            if (i == getLastWindowIndex(z)) {
                return -1;
            }
            return i + 1;
        }
        if (i2 == 1) {
            return i;
        }
        if (i2 == 2) {
            return i == getLastWindowIndex(z) ? getFirstWindowIndex(z) : i + 1;
        }
        Preconditions4.fail();
        return 0;
    }

    public int getPreviousWindowIndex(int i, int i2, boolean z) {
        // Mirror of getNextWindowIndex: mode 0 gives -1 before the first window, and mode 2 wraps
        // from the first window to the last.
        if (i2 == 0) {
            if (i == getFirstWindowIndex(z)) {
                return -1;
            }
            return i - 1;
        }
        if (i2 == 1) {
            return i;
        }
        if (i2 == 2) {
            return i == getFirstWindowIndex(z) ? getLastWindowIndex(z) : i - 1;
        }
        Preconditions4.fail();
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // Separate scratch objects for each timeline keep one side's lookup from overwriting the
        // other's before equals compares them.
        Window2 window2 = new Window2();
        Period period = new Period();
        Window2 window22 = new Window2();
        Period period2 = new Period();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window2, 0L).equals(timeline.getWindow(i, window22, 0L))) {
                return false;
            }
        }
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            if (!getPeriod(i2, period, true).equals(timeline.getPeriod(i2, period2, true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
            return false;
        }
        // The traversal under mode 0 must also match, so timelines with the same windows but a
        // different next-window order compare unequal.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            if (nextWindowIndex != timeline.getNextWindowIndex(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Window2 window2 = new Window2();
        Period period = new Period();
        // Seeds with 217 plus the window count, then folds in each window and period hash with
        // multiplier 31, then each index visited under mode 0 until -1, so it covers the same
        // fields equals compares.
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindow(i, window2, 0L).hashCode();
        }
        int periodCount = (windowCount * 31) + getPeriodCount();
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            periodCount = (periodCount * 31) + getPeriod(i2, period, true).hashCode();
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        while (firstWindowIndex != -1) {
            periodCount = (periodCount * 31) + firstWindowIndex;
            firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
        }
        return periodCount;
    }
}
