/*
 * Interface whose init defaults to false; implementations give snapshots, a timestamp and an
 * enabled flag.
 */
package unnamed;

public interface TrackerSource {

    default boolean init() {
        return false;
    }

    SeekPoints getSnapshot(long j);

    boolean isEnabled();

    long getTimestamp();
}
