/*
 * Single callback, without arguments, fired when the muscle changes.
 */
package air.com.musclemotion.interfaces;

public interface IMuscleChangeListener {
    void muscleChanged();
}
