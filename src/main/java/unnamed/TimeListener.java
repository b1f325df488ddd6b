/*
 * Receives time updates: a reset signal and ticks carrying a time.
 */
package unnamed;

public interface TimeListener {
    void onReset();

    void onTick(long time);
}
