/*
 * Contract for a source with an active flag, a listener, a seekable position and a reset.
 */
package unnamed;

public interface TimedSource {
    boolean isActive();

    void setListener(TaggedDispatchRunnable listener);

    long getPosition();

    void seekTo(long position);

    void reset();

}
