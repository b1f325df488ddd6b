/*
 * Reports, by id, a video that has been consumed.
 */
package air.com.musclemotion.interfaces;

public interface VideoWatchListener {
    void videoConsumed(String id);
}
