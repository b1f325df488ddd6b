/*
 * Under ascending order, a task sorts later when it is pinned, has higher priority, has extras
 * where the other has none or has more extras, or is urgent. Each test decides only when the
 * earlier ones tie.
 */
package unnamed;

import android.os.Bundle;

/**
 * Ordered by the pinned flag, priority, number of extras, urgent flag and sequence.
 */
public final class PrioritizedTask implements Comparable {
    public final NavBackStackEntry task;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean urgent;
    public final int sequence;

    public PrioritizedTask(NavBackStackEntry task, Bundle extras, boolean pinned, int priority, boolean urgent, int sequence) {
        this.task = task;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.urgent = urgent;
        this.sequence = sequence;
    }

    public final int compareTo(PrioritizedTask otherTask) {
        if (pinned && !otherTask.pinned) {
            return 1;
        } else if (!pinned && otherTask.pinned) {
            return -1;
        }

        // Only the sign of the difference is used. Priorities 5 and 3 give 2, which returns 1.
        int priorityComparison = priority - otherTask.priority;
        if (priorityComparison > 0) {
            return 1;
        } else if (priorityComparison < 0) {
            return -1;
        }

        // Null extras rank below any Bundle, including an empty one with size 0.
        if (extras != null && otherTask.extras == null) {
            return 1;
        } else if (extras == null && otherTask.extras != null) {
            return -1;
        } else if (extras != null && otherTask.extras != null) {
            int extraComparison = extras.size() - otherTask.extras.size();
            if (extraComparison > 0) {
                return 1;
            } else if (extraComparison < 0) {
                return -1;
            }
        }

        if (urgent && !otherTask.urgent) {
            return 1;
        } else if (!urgent && otherTask.urgent) {
            return -1;
        }

        // Returns the raw difference, not ±1. Sequences 7 and 4 give 3.
        return sequence - otherTask.sequence;
    }

    /**
     * Bridge for the raw Comparable; a non-PrioritizedTask argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        return compareTo((PrioritizedTask) o);
    }
}
