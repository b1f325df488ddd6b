/*
 * Holds a snapshot source with start and end times in microseconds, plus a mutable offset that
 * starts at zero.
 */
package unnamed;

public final class TimedSnapshot {
    public final SnapshotSource source;
    public final long startUs;
    public final long endUs;
    public long offsetUs;

    public TimedSnapshot(SnapshotSource source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
