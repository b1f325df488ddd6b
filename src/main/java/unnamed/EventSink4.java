/*
 * Contract for a sink that is given TrackerSource values, finishes, and answers range requests.
 */
package unnamed;

public interface EventSink4 {
    ChapterNameResolver EMPTY = new ChapterNameResolver();

    void dispatch(TrackerSource trackerSource);

    void finish();

    e2b requestRange(int i, int i2);
}
