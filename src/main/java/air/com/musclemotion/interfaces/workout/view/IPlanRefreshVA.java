/*
 * Lets a screen be refreshed after a workout change and have all its selections cleared.
 */
package air.com.musclemotion.interfaces.workout.view;

public interface IPlanRefreshVA {

    void refreshScreenAfterWorkoutChanged();

    void clearAllSelections();
}
