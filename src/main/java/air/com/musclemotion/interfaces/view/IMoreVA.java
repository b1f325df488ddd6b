/*
 * Declares the more-info view on top of IPullRefreshVA. The stretch and strength buttons take the
 * same four strings: workout id, workout name, exercise count as text, and muscle name.
 */
package air.com.musclemotion.interfaces.view;

public interface IMoreVA extends IPullRefreshVA {
    void configStretchButton(String workoutId, String workoutName, String exercisesCount,
                             String muscleName);
    void configStrengthButton(String workoutId, String workoutName, String exercisesCount,
                              String muscleName);
    void displayInfo(String infoText);
    void displayMuscleName(String name);
}
