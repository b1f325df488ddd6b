/*
 * Declares one callback that receives an ExerciseDetailsFragment as its host.
 */
package unnamed;

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

public interface ExerciseDetailsCallback {
    void onDetailsReady(ExerciseDetailsFragment host);
}
